package unnamed;

import android.view.View;
import android.widget.CheckBox;

import app.smartisanmusic.revived.R;

import com.draberen.music.ui.widgets.EditableLayout;

/**
 * Edit-mode state of a legacy song row: its selection box shows in edit mode, checked when the
 * song is selected.
 */
public final class ListRowEditState {
    private ListRowEditState() {
    }

    /**
     * An EditableLayout row slides its box in or out (animated when asked); any other row only
     * shows or hides its cb_del box. A row without the box is left as it is.
     */
    public static void updateCheckState(View row, boolean editMode, boolean checked, boolean animate) {
        if (row instanceof EditableLayout) {
            ((EditableLayout) row).setEditMode(editMode, checked, animate);
            return;
        }
        View box = row.findViewById(R.id.cb_del);
        if (box instanceof CheckBox) {
            // 0 is VISIBLE and 8 is GONE.
            box.setVisibility(editMode ? 0 : 8);
            ((CheckBox) box).setChecked(checked);
        }
    }
}

package unnamed;

import android.view.View;

import com.draberen.music.ui.widgets.EditableLayout;

/**
 * Edit-mode state of a legacy song row: its selection box shows in edit mode, checked when the
 * song is selected.
 */
public final class ListRowEditState {
    private ListRowEditState() {
    }

    /**
     * An EditableLayout row slides its box in or out (animated when asked); any other row goes
     * through MusicUtils.applyEditMode (the first commit calls it MusicUtils.updateCheckState):
     * a track row (its root relativeLayout1) shows its box and its drag handle in edit mode and
     * hides its more button.
     */
    public static void updateCheckState(View row, boolean editMode, boolean checked, boolean animate) {
        if (row instanceof EditableLayout) {
            ((EditableLayout) row).setEditMode(editMode, checked, animate);
            return;
        }
        MusicUtils.applyEditMode(row, editMode, checked, animate);
    }
}

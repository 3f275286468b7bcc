/*
 * Serves as the click listener of one sort button in a shared button group.
 */
package unnamed;

import android.view.View;

import com.draberen.music.ui.widgets.legacy.ActionButtonGroup;
import com.draberen.music.ui.widgets.legacy.ShadowButton;

import kotlin.jvm.functions.Function1;

/** A sort button of the all-tracks header: marks itself active and passes its index on. */
public final class SortButtonClickListener implements View.OnClickListener {
    public final ShadowButton button;
    public final ActionButtonGroup group;
    public final int index;
    public final Function1 onSort;

    public SortButtonClickListener(ShadowButton button, ActionButtonGroup group, int index, Function1 onSort) {
        this.button = button;
        this.group = group;
        this.index = index;
        this.onSort = onSort;
    }

    @Override
    public final void onClick(View view) {
        // The group is updated before onSort runs, so the callback already sees this button as the
        // active one; the index arrives boxed as an Integer.
        this.group.setButtonActivated(this.index);
        this.onSort.invoke(Integer.valueOf(this.index));
    }
}

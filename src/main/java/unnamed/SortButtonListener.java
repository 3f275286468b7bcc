package unnamed;

import android.view.View;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/**
 * Click listener of a sort button (kind 2: the loved-songs title bar, TitleBarBinder). While the
 * button is enabled a click hands the sort order state to the sort options callback, which shows
 * the choices and writes the picked order back into the state.
 */
public final class SortButtonListener implements View.OnClickListener {
    public final int kind;
    public final MutableState sortOrder;
    public final Function1 onSortOptions;
    public final boolean enabled;

    public SortButtonListener(int kind, MutableState sortOrder, Function1 onSortOptions, boolean enabled) {
        this.kind = kind;
        this.sortOrder = sortOrder;
        this.onSortOptions = onSortOptions;
        this.enabled = enabled;
    }

    @Override
    public final void onClick(View view) {
        // enabled is taken at bind time, like the button's own enabled state.
        if (this.enabled) {
            this.onSortOptions.invoke(this.sortOrder);
        }
    }
}

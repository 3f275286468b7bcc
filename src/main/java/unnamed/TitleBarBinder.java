/*
 * Binds the saved-songs title bar inside a FrameLayout from one snapshot of screen state. It sets
 * the title text, a left back or cancel button, a right multi-select or delete button, and a sort
 * button. Each view is looked up by id and skipped when absent. New click listeners carrying the
 * captured callbacks are set on every call, so new state takes effect only through a new binder
 * instance.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.smartisanmusic.revived.R;

public final class TitleBarBinder implements Function1 {
    /**
     * Whether multi-select mode is on; switches both title buttons between their normal and
     * selection roles.
     */
    public final boolean selecting;
    public final boolean canGoBack;
    public final Function0 onBack;
    /**
     * Number of selected items; in selection mode the right button is enabled only when it is
     * above zero.
     */
    public final int count;
    /**
     * Enables the multi-select button outside selection mode, and the sort button in either mode.
     */
    public final boolean enabled;
    public final Function0 onSelect;
    public final Function0 onDelete;
    public final MutableState onSort;
    public final Function1 onSortOptions;

    public TitleBarBinder(boolean selecting, boolean canGoBack, Function0 onBack, int count, boolean enabled, Function0 onSelect, Function0 onDelete, MutableState onSort, Function1 onSortOptions) {
        this.selecting = selecting;
        this.canGoBack = canGoBack;
        this.onBack = onBack;
        this.count = count;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.onSort = onSort;
        this.onSortOptions = onSortOptions;
    }

    public final Object invoke(Object obj) {
        boolean selecting;
        // Starts true; only selection mode with count 0, or enabled false outside selection, turns
        // it off.
        boolean buttonEnabled = true;
        FrameLayout bindTitleBar = (FrameLayout) obj;
        Button leftButton = (Button) bindTitleBar.findViewById(R.id.bt_left);
        Button rightButton = (Button) bindTitleBar.findViewById(R.id.bt_right);
        ImageButton sortButton = (ImageButton) bindTitleBar.findViewById(R.id.saved_songs_sort_button);
        TextView titleTextView = (TextView) bindTitleBar.findViewById(R.id.tv_title);
        if (titleTextView != null) {
            titleTextView.setText(R.string.collect_music);
        }
        if (leftButton != null) {
            selecting = this.selecting;
            // The left button shows in selection mode or when back navigation is possible.
            // INVISIBLE rather than GONE keeps its layout space.
            if (selecting || this.canGoBack) {
                leftButton.setVisibility(View.VISIBLE);
            } else {
                leftButton.setVisibility(View.INVISIBLE);
            }
            // One button, two icons: cancel while selecting and back otherwise, with onBack
            // handling the click in both cases.
            int i = selecting ? R.drawable.standard_icon_cancel_selector : R.drawable.standard_icon_back_selector;
            leftButton.setBackgroundResource(i);
            leftButton.setOnClickListener(new ClickActionListener(26, this.onBack));
        }
        if (rightButton != null) {
            selecting = this.selecting;
            int i2 = selecting ? R.drawable.titlebar_btn_delete_selector : R.drawable.standard_icon_multi_select_selector;
            rightButton.setBackgroundResource(i2);
            // Example: selecting with count 0 disables delete, and count 3 enables it; outside
            // selection, enabled decides.
            if (selecting) {
                if (this.count <= 0) {
                    buttonEnabled = false;
                }
            } else {
                buttonEnabled = this.enabled;
            }
            rightButton.setEnabled(buttonEnabled);
            // The listener gets selecting, count, enabled and both callbacks, so the click itself
            // can choose between select and delete.
            rightButton.setOnClickListener(new ConditionalClickListener(selecting, this.count, this.onSelect, this.enabled, this.onDelete));
        }
        if (sortButton != null) {
            sortButton.setEnabled(this.enabled);
            // The sort listener gets onSort, onSortOptions and enabled; the button's enabled state
            // follows enabled whether or not selection mode is on.
            SortButtonListener sortListener = new SortButtonListener(2, this.onSort, this.onSortOptions, this.enabled);
            sortButton.setOnClickListener(sortListener);
        }
        return Unit.INSTANCE;
    }
}

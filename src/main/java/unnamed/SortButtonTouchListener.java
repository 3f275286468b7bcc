package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.draberen.music.ui.widgets.legacy.ActionButtonGroup;
import com.draberen.music.ui.widgets.legacy.ShadowButton;

import kotlin.jvm.functions.Function1;

/**
 * Touch of a sort button of the all-tracks header: the button shows pressed while held. The touch
 * is not consumed, so the click listener still gets the click.
 */
public final class SortButtonTouchListener implements View.OnTouchListener {
    public final ShadowButton button;
    public final ActionButtonGroup group;
    public final int index;
    public final Function1 onSort;

    public SortButtonTouchListener(ShadowButton button, ActionButtonGroup group, int index, Function1 onSort) {
        this.button = button;
        this.group = group;
        this.index = index;
        this.onSort = onSort;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            this.button.setPressed(true);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            this.button.setPressed(false);
        }
        return false;
    }
}

package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Hands a list's touches to its drag-to-select handler. The kind only tells the call sites apart.
 */
public final class SwipeTouchListener implements View.OnTouchListener {
    public final ListSwipeTouchHandler handler;
    public final int kind;

    public SwipeTouchListener(ListSwipeTouchHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return this.handler.onTouchEvent(event);
    }
}

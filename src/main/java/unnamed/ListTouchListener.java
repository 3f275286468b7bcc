package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touches on the list of the legacy now-playing queue (kind 1, owner: the LegacyNowPlayingView)
 * go to its drag-to-reorder controller.
 */
public final class ListTouchListener implements View.OnTouchListener {
    public final Object owner;
    public final int kind;

    public ListTouchListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return ((LegacyNowPlayingView) this.owner).listController.onTouchEvent(event);
    }
}

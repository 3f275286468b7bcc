/*
 * Runs a task once on the anchor view's next pre-draw pass. It caches the view's ViewTreeObserver
 * and refreshes that cache whenever the view is attached to a window. The constructor registers
 * nothing, so the caller must add the instance as both the pre-draw and the attach-state listener.
 * Both removal paths use the cached observer only while it is alive, and otherwise fetch the
 * view's current one. This matters because ViewTreeObserver throws IllegalStateException when used
 * after it is no longer alive.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawRunner implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View anchorView;
    public final Runnable task;
    public ViewTreeObserver observer;

    /**
     * Listener used to run a task the next time the view is about to be drawn.
     * It unregisters itself after running, or when the view is detached.
     */
    public PreDrawRunner(View anchorView, Runnable task) {
        this.anchorView = anchorView;

        ViewTreeObserver observer = anchorView.getViewTreeObserver();
        this.observer = observer;
        this.task = task;
    }

    @Override
    public final boolean onPreDraw() {
        boolean alive = observer.isAlive();
        View anchorView = this.anchorView;
        if (alive) {
            observer.removeOnPreDrawListener(this);
        } else {
            ViewTreeObserver observer = anchorView.getViewTreeObserver();
            observer.removeOnPreDrawListener(this);
        }
        anchorView.removeOnAttachStateChangeListener(this);
        // The task runs only after both listeners are removed, so a redraw it triggers cannot run
        // it a second time.
        task.run();
        // Returning true lets the pending draw go ahead.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Attaching to a window can give the view a different observer, so the cache is replaced
        // here.
        this.observer = v.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        boolean alive = observer.isAlive();
        View anchorView = this.anchorView;
        if (alive) {
            observer.removeOnPreDrawListener(this);
        } else {
            ViewTreeObserver observer = anchorView.getViewTreeObserver();
            observer.removeOnPreDrawListener(this);
        }
        anchorView.removeOnAttachStateChangeListener(this);
    }

}

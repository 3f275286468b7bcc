package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

/**
 * Runs queued frame callbacks. doFrame serves the choreographer and run serves the handler.
 */
public final class FrameCallbackRunner implements Choreographer.FrameCallback, Runnable {
    public final FrameScheduler owner;

    public FrameCallbackRunner(FrameScheduler owner) {
        this.owner = owner;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Cancels the handler fallback so it does not run as well as this frame.
        this.owner.handler.removeCallbacks(this);
        FrameScheduler.drainQueue(this.owner);
        FrameScheduler scheduler = this.owner;
        ArrayList callbacks;
        // Swap the pending and spare lists under the lock, then run the callbacks outside it
        synchronized (scheduler.lock) {
            // Return without running anything if nothing is scheduled.
            if (!scheduler.scheduled) {
                return;
            }
            scheduler.scheduled = false;
            // Callbacks added while these run land in the other list instead of the one being
            // iterated.
            callbacks = scheduler.pending;
            scheduler.pending = scheduler.spare;
            scheduler.spare = callbacks;
        }
        int size = callbacks.size();
        for (int i = 0; i < size; i++) {
            ((Choreographer.FrameCallback) callbacks.get(i)).doFrame(frameTimeNanos);
        }
        // Cleared so the list can be reused as the spare next time.
        callbacks.clear();
    }

    @Override
    public final void run() {
        FrameScheduler.drainQueue(this.owner);
        FrameScheduler scheduler = this.owner;
        synchronized (scheduler.lock) {
            // If nothing is pending after draining, the frame callback is cancelled and scheduled
            // is reset.
            if (scheduler.pending.isEmpty()) {
                scheduler.choreographer.removeFrameCallback(this);
                scheduler.scheduled = false;
            }
        }
    }
}

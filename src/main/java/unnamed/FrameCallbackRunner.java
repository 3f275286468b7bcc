package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import androidx.compose.ui.platform.AndroidUiDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs queued frame callbacks. doFrame serves the choreographer and run serves the handler.
 * The owner's state is private in the served AndroidUiDispatcher: it is reached through
 * DispatchBridges (fields handler, lock, toRunOnFrame, spareToRunOnFrame, scheduledFrameDispatch;
 * method performTrampolineDispatch).
 */
public final class FrameCallbackRunner implements Choreographer.FrameCallback, Runnable {
    public final AndroidUiDispatcher owner;

    public FrameCallbackRunner(AndroidUiDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Cancels the handler fallback so it does not run as well as this frame.
        ((Handler) AppDataBridges.readHiddenField(this.owner, "handler")).removeCallbacks(this);
        DispatchBridges.call(this.owner, "performTrampolineDispatch", new Class<?>[0]);
        AndroidUiDispatcher scheduler = this.owner;
        ArrayList callbacks;
        // Swap the pending and spare lists under the lock, then run the callbacks outside it
        synchronized (AppDataBridges.readHiddenField(scheduler, "lock")) {
            // Return without running anything if nothing is scheduled.
            if (!((Boolean) AppDataBridges.readHiddenField(scheduler, "scheduledFrameDispatch"))) {
                return;
            }
            AppDataBridges.writeHiddenField(scheduler, "scheduledFrameDispatch", false);
            // Callbacks added while these run land in the other list instead of the one being
            // iterated.
            callbacks = (ArrayList) AppDataBridges.readHiddenField(scheduler, "toRunOnFrame");
            AppDataBridges.writeHiddenField(scheduler, "toRunOnFrame", AppDataBridges.readHiddenField(scheduler, "spareToRunOnFrame"));
            AppDataBridges.writeHiddenField(scheduler, "spareToRunOnFrame", callbacks);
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
        DispatchBridges.call(this.owner, "performTrampolineDispatch", new Class<?>[0]);
        AndroidUiDispatcher scheduler = this.owner;
        synchronized (AppDataBridges.readHiddenField(scheduler, "lock")) {
            // If nothing is pending after draining, the frame callback is cancelled and scheduled
            // is reset.
            if (((List) AppDataBridges.readHiddenField(scheduler, "toRunOnFrame")).isEmpty()) {
                scheduler.getChoreographer().removeFrameCallback(this);
                AppDataBridges.writeHiddenField(scheduler, "scheduledFrameDispatch", false);
            }
        }
    }
}

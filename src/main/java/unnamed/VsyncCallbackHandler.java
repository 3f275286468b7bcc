package unnamed;

import android.view.Choreographer;

/**
 * A vsync callback bound to one Choreographer. DeferredActionRunnable's last kind posts the handler
 * to its own choreographer (Choreographer.postVsyncCallback, API 33+).
 */
public abstract class VsyncCallbackHandler implements Choreographer.VsyncCallback {
    public final Choreographer choreographer;

    protected VsyncCallbackHandler(Choreographer choreographer) {
        this.choreographer = choreographer;
    }
}

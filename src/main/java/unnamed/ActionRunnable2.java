/*
 * Runs one of two listener callbacks with the window index and media period id taken from the
 * stored dispatcher: kind 0 calls onFinished and every other kind calls onStarted. The fields are
 * fixed at construction, so each instance always makes the same call.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public final class ActionRunnable2 implements Runnable {

    public final int kind;
    public final DrmSessionEventListener.EventDispatcher args;
    public final DownloadListener target;

    public ActionRunnable2(DrmSessionEventListener.EventDispatcher args, DownloadListener target, int i) {
        this.kind = i;
        this.args = args;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        DownloadListener downloadListener = this.target;
        DrmSessionEventListener.EventDispatcher argPair = this.args;
        switch (i) {
            case 0:
                downloadListener.onFinished(argPair.windowIndex, argPair.mediaPeriodId);
                break;
            default:
                downloadListener.onStarted(argPair.windowIndex, argPair.mediaPeriodId);
                break;
        }
    }
}

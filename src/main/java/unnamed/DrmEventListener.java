/*
 * Forwards each platform MediaDrm event to the handler of the DRM session manager behind the
 * wrapped listener, as a message whose what is the event type and whose obj is the session id;
 * extra and data are not passed on.
 */
package unnamed;

import android.media.MediaDrm;
import android.os.Handler;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;

public final class DrmEventListener implements MediaDrm.OnEventListener {
    public final ExoMediaDrm.OnEventListener owner;

    public DrmEventListener(FrameworkMediaDrm drm, ExoMediaDrm.OnEventListener callback) {
        this.owner = callback;
    }

    @Override // android.media.MediaDrm.OnEventListener
    public final void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
        // owner is DefaultDrmSessionManager.MediaDrmEventListener (package-private): its manager's
        // mediaDrmHandler is read reflectively.
        ExoMediaDrm.OnEventListener config = this.owner;
        Handler handler = (Handler) AppDataBridges.readHiddenField(AppDataBridges.readHiddenField(config, "this$0"), "mediaDrmHandler");
        // Throws NullPointerException if the field read gave null, before any message is built.
        handler.getClass();
        handler.obtainMessage(event, sessionId).sendToTarget();
    }
}

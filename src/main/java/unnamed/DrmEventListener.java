package unnamed;

import android.media.MediaDrm;
import android.os.Handler;

public final class DrmEventListener implements MediaDrm.OnEventListener {
    public final DrmCallback owner;

    public DrmEventListener(SourceInfo drm, DrmCallback callback) {
        this.owner = callback;
    }

    @Override // android.media.MediaDrm.OnEventListener
    public final void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
        DrmCallback config = this.owner;
        Handler handler = config.manager.eventHandler;
        handler.getClass();
        handler.obtainMessage(event, sessionId).sendToTarget();
    }
}

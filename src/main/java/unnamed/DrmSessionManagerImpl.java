/*
 * Refuses DRM-protected content. A format carrying drmInitData reports crypto type 1 and gets a
 * session that is already in the error state. A clear format reports type 0 and gets no session.
 */
package unnamed;

import android.os.Looper;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.ErrorStateDrmSession;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;

public final class DrmSessionManagerImpl implements DrmSessionManager {

    /**
     * The manager keeps no player state, so binding does nothing.
     */
    @Override
    public final void setPlayer(Looper playbackLooper, PlayerId playerId) {
    }

    @Override
    public final int getCryptoType(Format format) {
        return format.drmInitData != null ? 1 : 0;
    }

    @Override
    public final DrmSession acquireSession(DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        // Clear content needs no DRM session, so null is returned.
        if (format.drmInitData == null) {
            return null;
        }

        // The failure is reported through the session, carrying an unsupported-scheme reason and
        // error code 6001, rather than thrown here.
        return new ErrorStateDrmSession(new DrmSession.DrmSessionException(new UnsupportedDrmException(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME), 6001));
    }

}

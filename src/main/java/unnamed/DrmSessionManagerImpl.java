package unnamed;

import android.os.Looper;

public final class DrmSessionManagerImpl implements DrmSessionManager {

    @Override
    public final void prepare(Looper playbackLooper, PlaybackHandler playerId) {
    }

    @Override
    public final int getCryptoType(AudioSource format) {
        return format.drmInitData != null ? 1 : 0;
    }

    /**
     * Content without DRM data gets null, and any DRM content gets a session that has already
     * failed with code 6001.
     */
    @Override
    public final DrmSession acquireSession(SessionContext eventDispatcher, AudioSource format) {
        if (format.drmInitData == null) {
            return null;
        }

        return new ErrorDrmSession(new WrappedIOException(new DrmCause(), 6001));
    }

}

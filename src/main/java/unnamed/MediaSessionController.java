/*
 * Reacts to connection events from the host's MediaBrowserCompat. A successful connect hands the
 * session token to the host's player controller and schedules a follow-up task. Suspension and
 * failure both report the session as lost.
 */
package unnamed;

import android.media.session.MediaSession;

import androidx.media3.session.legacy.MediaBrowserCompat;
import androidx.media3.session.legacy.MediaSessionCompat;

public final class MediaSessionController extends MediaBrowserCompat.ConnectionCallback {
    public final MediaHost host;

    public MediaSessionController(MediaHost host) {
        super();
        this.host = host;
    }

    @Override
    public final void onConnected() {
        MediaHost h = host;

        MediaBrowserCompat sessionManager = h.mediaBrowser;
        if (sessionManager == null) {
            return;
        }

        BrowserImpl impl = sessionManager.impl;
        // The compat token is built from the platform browser on first connect and then reused
        // from impl.
        if (impl.sessionToken == null) {
            MediaSession.Token platformToken = impl.browser.getSessionToken();
            impl.sessionToken = MediaSessionCompat.Token.fromToken(platformToken);
        }
        MediaSessionCompat.Token token = impl.sessionToken;

        IndexedTask action = new IndexedTask(17, h, token);
        h.playerController().submit(action);

        // The follow-up HostTask runs 500 ms after the token task is submitted, on the player
        // controller's handler.
        h.playerController().handler.postDelayed(new HostTask(h, 0), 500L);
    }

    @Override
    public final void onConnectionSuspended() {
        host.playerController().onSessionLost();
    }

    @Override
    public final void onConnectionFailed() {
        host.playerController().onSessionLost();
    }
}

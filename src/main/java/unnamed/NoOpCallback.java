package unnamed;

import androidx.media3.session.MediaSession;

/**
 * Adds no members of its own. Everything it does as a Callback comes from the interface's default
 * methods (the callback a MediaSession.Builder uses when it is given none).
 */
public final class NoOpCallback implements MediaSession.Callback {}

/*
 * A session action that moves the session's player. Kind 0 passes value, narrowed to int, to
 * seekToItem; any other kind passes value to seekTo.
 */
package unnamed;

import androidx.media3.session.MediaSession;

public final class TimedAction implements SessionAction {

    public final int kind;

    public final LegacyStub target;

    public final long value;

    public TimedAction(LegacyStub host, long j, int i) {
        this.kind = i;
        this.target = host;
        this.value = j;
    }

    @Override
    public final void apply(MediaSession.ControllerInfo controller) {
        int kind = this.kind;
        long value = this.value;
        LegacyStub target = this.target;
        switch (kind) {
            case 0:
                // The int cast keeps only the low 32 bits, so value must fit in an int.
                target.sessionImpl.player.seekToItem((int) value);
                return;
            default:
                target.sessionImpl.player.seekTo(value);
                return;
        }
    }
}

/*
 * Carries one boolean and a kind number, and delivers the boolean through either of two
 * interfaces: as a listener event in invoke, or as a player setter in accept. The same kind number
 * picks different calls in each method.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;

public final class BooleanConsumerAdapter implements Consumer, ListenerSet.Event {
    public final int kind;
    public final boolean value;

    public BooleanConsumerAdapter(int kind, boolean z) {
        this.kind = kind;
        this.value = z;
    }

    @Override
    public void invoke(Object obj) {
        int kind = this.kind;
        boolean value = this.value;
        PlayerEventListener listener = (PlayerEventListener) obj;
        // Only kind 1 reports a loading change; kind 0 and every other kind report a skip-silence
        // change.
        switch (kind) {
            case 0:
                listener.onSkipSilenceChanged(value);
                return;
            case 1:
                listener.onLoadingChanged(value);
                return;
            default:
                listener.onSkipSilenceChanged(value);
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        int kind = this.kind;
        boolean value = this.value;
        // The target is the session's player (Media3 PlayerWrapper, a Player).
        Player target = (Player) obj;
        // Only kinds 3 and 4 are special. Every other kind, including 0 and 1, sets shuffle mode.
        switch (kind) {
            case 3:
                target.setDeviceMuted(value);
                return;
            case 4:
                target.setPlayWhenReady(value);
                return;
            default:
                target.setShuffleModeEnabled(value);
                return;
        }
    }
}

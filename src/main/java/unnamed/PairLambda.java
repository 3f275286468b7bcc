/*
 * Ties a player listener to the life of a Compose effect. Entering the effect registers the
 * listener, and each batch of events rebuilds the bar's snapshot from the player and stores it in
 * the shared state. Disposing the effect unregisters that same listener.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

import kotlin.jvm.functions.Function1;

/**
 * DisposableEffect body of MusicUtils.nowPlayingBar (kind 9): while the bar is shown, every player
 * event refreshes the bar's snapshot state; leaving removes the listener.
 */
public final class PairLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        ((DisposableEffectScope) arg).getClass();
        Player player = (Player) this.first;
        MutableState snapshot = (MutableState) this.second;
        // A new listener is made on each run of the effect. It captures both locals, so the object
        // removed on dispose is exactly the one added here.
        Player.Listener listener = new Player.Listener() {
            @Override
            public void onEvents(Player changed, Player.Events events) {
                snapshot.setValue(PlaybackPanels.fromState(changed));
            }
        };
        player.addListener(listener);
        // Returned as the dispose action; without it the player would keep writing into the state
        // of a bar that has left the composition.
        return (DisposableEffectResult) () -> player.removeListener(listener);
    }
}

package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import kotlin.jvm.functions.Function1;

/**
 * DisposableEffect of the search screen (kind 0): while in composition, the player's current
 * media id is written into the state on each transition; with no player nothing is registered.
 */
public final class PlayerListenerEffect implements Function1, DisposableEffectResult, Player.Listener {
    public final Player player;
    public final MutableState currentIdState;
    public final int kind;

    public PlayerListenerEffect(Player player, MutableState currentIdState, int kind) {
        this.player = player;
        this.currentIdState = currentIdState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((DisposableEffectScope) scope).getClass();
        if (this.player != null) {
            this.player.addListener(this);
        }
        return this;
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        this.currentIdState.setValue(mediaItem != null ? mediaItem.mediaId : null);
    }

    @Override
    public final void dispose() {
        if (this.player != null) {
            this.player.removeListener(this);
        }
    }
}

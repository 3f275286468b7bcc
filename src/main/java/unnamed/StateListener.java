package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

/**
 * Player listener that publishes one fact about the player into a Compose state, registered by a
 * DisposableEffect and removed again by its SwitchedDisposable. Kinds 1 and 2 publish the media id
 * of the current item (null when there is none); kinds 0 and 3 publish whether the player is
 * playing.
 */
public final class StateListener implements Player.Listener {
    public final MutableState state;
    public final int kind;

    public StateListener(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
        switch (this.kind) {
            case 1:
            case 2:
                this.state.setValue(mediaItem != null ? mediaItem.mediaId : null);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean isPlaying) {
        switch (this.kind) {
            case 0:
            case 3:
                this.state.setValue(Boolean.valueOf(isPlaying));
                return;
            default:
                return;
        }
    }
}

/*
 * On each player event, this listener copies values read from the Player into two Compose
 * MutableStates. Type 0 writes the current media item's metadata, or null when there is no item,
 * to first, and a PlayerUiStates snapshot to second. Every other type writes a PlaybackPanels
 * snapshot to first. It writes that snapshot to second only when the snapshot has a media item.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

public final class ValueLoader implements PlayerEventListener {
    public final int type;
    public final MutableState first;
    public final MutableState second;

    /**
     * Copies values read from the source into the two state holders; type selects which values.
     */
    public ValueLoader(MutableState first, MutableState second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onPositionDiscontinuity(Player newPosition, Player.Events reason) {
        int type = this.type;
        MutableState second = this.second;
        MutableState first = this.first;
        // A null player throws NullPointerException here, before any state is written.
        newPosition.getClass();

        switch(type) {
            case 0: {
                MediaItem songItem = newPosition.getCurrentMediaItem();

                first.setValue(songItem != null ? songItem.mediaMetadata : null);

                second.setValue(PlayerUiStates.snapshot(newPosition));
                break;
            }
            default:
                // Any type other than 0 loads the bar snapshot built from the player.
                LegacyPlaybackBarSnapshot source = PlaybackPanels.fromState(newPosition);

                first.setValue(source);

                // Without a media item, second keeps whatever value it held before.
                if (source.mediaItem != null) {
                    second.setValue(source);
                }
        }

    }
}

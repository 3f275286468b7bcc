package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.session.MediaController;

import java.util.ArrayList;

/**
 * The player listener of ActionBlock's controller effect (its default kind): while the effect
 * lasts, every batch of player events mirrors the controller into Compose states: queue gets the
 * items of the play queue in order, current the playing item (null when there is none) and
 * playing whether the controller plays.
 */
public final class PlayerStateListener implements Player.Listener {
    public final MediaController controller;
    public final MutableState queue;
    public final MutableState playing;
    public final MutableState current;

    public PlayerStateListener(MediaController controller, MutableState queue, MutableState playing, MutableState current) {
        this.controller = controller;
        this.queue = queue;
        this.playing = playing;
        this.current = current;
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        MediaController controller = this.controller;
        int count = controller.getMediaItemCount();
        ArrayList<MediaItem> items = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            items.add(controller.getMediaItemAt(i));
        }
        this.queue.setValue(items);
        this.current.setValue(controller.getCurrentMediaItem());
        this.playing.setValue(Boolean.valueOf(controller.isPlaying()));
    }
}

package unnamed;

import android.widget.ListView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

/**
 * Player listener of the legacy saved-songs list (kind 2): when the current song or the playing
 * state changes, the adapter takes them and the visible rows are refreshed.
 */
public final class AdapterRefreshListener implements Player.Listener {
    public final int kind;
    public final SavedSongsAdapter adapter;
    public final ListView listView;

    public AdapterRefreshListener(int kind, SavedSongsAdapter adapter, ListView listView) {
        this.kind = kind;
        this.adapter = adapter;
        this.listView = listView;
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        if (!events.containsAny(Player.EVENT_MEDIA_ITEM_TRANSITION, Player.EVENT_IS_PLAYING_CHANGED)) {
            return;
        }
        MediaItem current = player.getCurrentMediaItem();
        this.adapter.playingId = current != null ? current.mediaId : null;
        this.adapter.playing = player.isPlaying();
        this.adapter.refreshVisibleItems(this.listView, false);
    }
}

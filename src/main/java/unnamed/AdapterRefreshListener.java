package unnamed;

import android.widget.ListView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

/**
 * Player listener of a legacy song list: when the current song or the playing state changes, the
 * adapter takes them and the visible rows are refreshed. Kind 2 serves the saved-songs list
 * (SavedSongsAdapter), kind 4 the all-tracks list (TrackAdapter).
 */
public final class AdapterRefreshListener implements Player.Listener {
    public final int kind;
    public final Object adapter;
    public final ListView listView;

    public AdapterRefreshListener(int kind, SavedSongsAdapter adapter, ListView listView) {
        this(kind, (Object) adapter, listView);
    }

    public AdapterRefreshListener(int kind, TrackAdapter adapter, ListView listView) {
        this(kind, (Object) adapter, listView);
    }

    private AdapterRefreshListener(int kind, Object adapter, ListView listView) {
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
        String playingId = current != null ? current.mediaId : null;
        if (this.kind == 4) {
            TrackAdapter tracks = (TrackAdapter) this.adapter;
            tracks.playingId = playingId;
            tracks.playing = player.isPlaying();
            tracks.refreshVisibleRows(this.listView, false);
            return;
        }
        SavedSongsAdapter songs = (SavedSongsAdapter) this.adapter;
        songs.playingId = playingId;
        songs.playing = player.isPlaying();
        songs.refreshVisibleItems(this.listView, false);
    }
}

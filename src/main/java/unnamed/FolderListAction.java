package unnamed;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.smartisanmusic.revived.R;

/**
 * Binds the songs of an opened folder to its play-all song list (a PlayAllSongListView;
 * FolderScreenKt.showFolderList). Play starts the folder from its first song with the player's
 * shuffle mode (shuffle), shuffle plays it shuffled from a random song, a row plays it from that
 * song, and a row's more button hands the song to onMore. Rows mark the player's current song,
 * kept up to date by a player listener held in the list's tags.
 */
public final class FolderListAction implements Function1 {
    public final boolean shuffle;
    public final List songs;
    public final Player player;
    public final Function1 onMore;

    public FolderListAction(boolean shuffle, List songs, Player player, Function1 onMore) {
        this.shuffle = shuffle;
        this.songs = songs;
        this.player = player;
        this.onMore = onMore;
    }

    @Override
    public final Object invoke(Object arg) {
        PlayAllSongListView container = (PlayAllSongListView) arg;
        List songs = this.songs;
        Player player = this.player;
        boolean shuffle = this.shuffle;
        container.songs = songs;
        container.shuffled = shuffle;
        container.playAction = (Function0) () -> {
            PlaybackUtils.replaceQueueItems(player, songs, 0, shuffle);
            return Unit.INSTANCE;
        };
        container.shuffleAction = (Function0) () -> {
            PlaybackUtils.playAll(player, songs);
            return Unit.INSTANCE;
        };
        container.selectionHandler = (list, index) -> {
            PlaybackUtils.replaceQueueItems(player, (List) list, (Integer) index, shuffle);
            return Unit.INSTANCE;
        };
        container.itemFactory = this.onMore;

        ListView listView = container.songList;
        ListAdapter current = listView.getAdapter();
        TrackListAdapter adapter = current instanceof TrackListAdapter ? (TrackListAdapter) current : null;
        boolean created = adapter == null;
        if (created) {
            adapter = new TrackListAdapter();
        }
        boolean dataChanged = adapter.list != songs;
        adapter.list = songs;
        adapter.listener = this.onMore;
        updatePlaying(adapter, player);
        if (created) {
            // Set only once the adapter has its songs, as the list counts them at once.
            listView.setAdapter(adapter);
        } else if (dataChanged) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.refreshPlayingIndicators(listView);
        }
        // The empty view covers the list only when the folder has no songs.
        container.emptyView.setVisibility(songs.isEmpty() ? View.VISIBLE : View.GONE);

        // The listener is registered once per player; PlayAllSongListView unregisters it when it
        // leaves the window.
        if (listView.getTag(R.id.list) != player) {
            Object listenerTag = listView.getTag(R.id.text);
            Object playerTag = listView.getTag(R.id.list);
            if (listenerTag instanceof Player.Listener && playerTag instanceof Player) {
                ((Player) playerTag).removeListener((Player.Listener) listenerTag);
            }
            if (player != null) {
                TrackListAdapter boundAdapter = adapter;
                Player.Listener listener = new Player.Listener() {
                    @Override
                    public void onEvents(Player eventPlayer, Player.Events events) {
                        updatePlaying(boundAdapter, eventPlayer);
                        boundAdapter.refreshPlayingIndicators(listView);
                    }
                };
                player.addListener(listener);
                listView.setTag(R.id.text, listener);
            } else {
                listView.setTag(R.id.text, null);
            }
            listView.setTag(R.id.list, player);
        }
        return Unit.INSTANCE;
    }

    static void updatePlaying(TrackListAdapter adapter, Player player) {
        MediaItem item = player != null ? player.getCurrentMediaItem() : null;
        adapter.currentId = item != null ? item.mediaId : null;
        adapter.playing = player != null && player.isPlaying();
    }
}

/*
 * Fills an opened album's page each time invoke is called with its AlbumListContainer: header
 * texts and cover come from the first song, and the four header actions act on the whole song
 * list. The list's TrackAdapter is reused across binds, and its rows are rebuilt only when the
 * song list changes. The container keeps the player listener between binds in observer and
 * observable, so each player gets exactly one listener. Touch, swipe and click handlers are set
 * again on every bind, and the container is shown last.
 */
package unnamed;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;

import app.smartisanmusic.revived.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


/**
 * Binds an opened album's page (AlbumListContainer, made by DispatchFunction kind 23): the header
 * (cover, album and artist name, track count; play all, shuffle, add to a playlist, add to the
 * queue) and the album's songs, which select or play on click, open the song menu from their more
 * button and follow the player's current song.
 */
public final class AlbumPageBinder implements Function1 {
    public final String title;
    public final List songs;
    public final boolean selecting;
    /**
     * The same set object goes to the adapter, the touch handler and the click listener, so all
     * three see one selection.
     */
    public final Set selectedKeys;
    public final Player player;
    public final Function1 writeItems;
    public final Function1 addToQueue;
    public final Function1 songMenu;
    public final BinaryOperation toggleKey;
    public final ArtistListHost artwork;

    public AlbumPageBinder(String title, List songs, boolean selecting, Set selectedKeys, Player player, Function1 writeItems,
            Function1 addToQueue, Function1 songMenu, BinaryOperation toggleKey, ArtistListHost artwork) {
        this.title = title;
        this.songs = songs;
        this.selecting = selecting;
        this.selectedKeys = selectedKeys;
        this.player = player;
        this.writeItems = writeItems;
        this.addToQueue = addToQueue;
        this.songMenu = songMenu;
        this.toggleKey = toggleKey;
        this.artwork = artwork;
    }

    @Override
    public final Object invoke(Object target) {
        AlbumListContainer container = (AlbumListContainer) target;
        AlbumHeaderView header = container.headerView;
        List songs = this.songs;
        Player player = this.player;
        // Header actions are off for an empty album and during selection: 0 songs gives false, and
        // 5 songs while selecting also gives false.
        boolean playEnabled = !songs.isEmpty() && !this.selecting;
        header.albumName.setText(this.title);
        CharSequence artist = null;
        if (!songs.isEmpty()) {
            MediaMetadata metadata = ((MediaItem) songs.get(0)).mediaMetadata;
            // The album artist wins over the track artist, read from the first song only; if both
            // are null, the unknown_artist string is shown.
            artist = metadata.albumArtist != null ? metadata.albumArtist : metadata.artist;
        }
        header.artistName.setText(artist != null ? artist.toString() : header.getContext().getString(R.string.unknown_artist));
        // The song count is both the plural quantity and the format argument, so 12 songs picks
        // the form for 12 and prints 12.
        header.idTag.setText(header.getResources().getQuantityString(R.plurals.album_track_count, songs.size(), songs.size()));
        this.artwork.loadCover(header.coverImage, songs.isEmpty() ? null : songs.get(0), R.drawable.noalbumcover_120,
                header.getResources().getDimensionPixelSize(R.dimen.album_list_item_image_width));
        header.playAllView.setEnabled(playEnabled);
        header.playAllView.setOnClickListener(new PlaybackActionListener(0, songs, player, playEnabled));
        header.shuffleView.setEnabled(playEnabled);
        header.shuffleView.setOnClickListener(new PlaybackActionListener(1, songs, player, playEnabled));
        Function1 writeItems = this.writeItems;
        Function1 addToQueue = this.addToQueue;
        header.addToPlaylistButton.setEnabled(playEnabled);
        // These lambdas capture the list given to this bind; the next bind replaces the listeners.
        header.addToPlaylistButton.setOnClickListener(v -> writeItems.invoke(songs));
        header.addToQueueButton.setEnabled(playEnabled);
        header.addToQueueButton.setOnClickListener(v -> addToQueue.invoke(songs));

        ListView listView = container.listView;
        ListAdapter adapter = listView.getAdapter();
        // Once header views are added, the ListView wraps its adapter, so it is unwrapped to find
        // and reuse the TrackAdapter instead of making a new one each bind.
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        TrackAdapter trackAdapter = adapter instanceof TrackAdapter ? (TrackAdapter) adapter : null;
        if (trackAdapter == null) {
            trackAdapter = new TrackAdapter();
            trackAdapter.sortKey = SortKey.None;
            listView.setAdapter(trackAdapter);
        }
        MediaItem current = player != null ? player.getCurrentMediaItem() : null;
        String currentId = current != null ? current.mediaId : null;
        boolean selectionChanged = trackAdapter.selectionMode != this.selecting;
        // An equal list (by equals) skips the row rebuild and only refreshes visible rows.
        boolean dataChanged = !Intrinsics.areEqual(trackAdapter.tracks, songs);
        trackAdapter.playingId = currentId;
        trackAdapter.playing = LegacyListBridges.isPlaying(player);
        trackAdapter.selectionMode = this.selecting;
        trackAdapter.selectedKeys = this.selectedKeys;
        trackAdapter.itemCallback = new ItemSelectionCallback(this.selecting, this.songMenu, 1);
        if (dataChanged) {
            // The album's songs in album order, one song row each, no section headers.
            ArrayList rows = new ArrayList(songs.size());
            for (int i = 0; i < songs.size(); i++) {
                rows.add(new SongRow(i, (MediaItem) songs.get(i)));
            }
            trackAdapter.tracks = songs;
            trackAdapter.rows = rows;
            trackAdapter.notifyDataSetChanged();
        } else {
            trackAdapter.refreshVisibleRows(listView, selectionChanged);
        }
        // The current-song listener moves to a new player when another one is bound.
        if (container.observable != player) {
            // A listener is removed only when both the old listener and the old player are known.
            if (container.observer != null && container.observable != null) {
                container.observable.removeListener(container.observer);
            }
            container.observer = null;
            // A null player leaves no listener, and observable becomes null.
            if (player != null) {
                AdapterRefreshListener listener = new AdapterRefreshListener(4, trackAdapter, listView);
                player.addListener(listener);
                container.observer = listener;
            }
            container.observable = player;
        }
        ListSwipeTouchHandler touchHandler = ListSwipeSupport.attach(listView, SelectionStyle.Checkbox, DragThreshold.TouchSlop);
        // The handler keeps its own mode and swipe direction; only selection state and callbacks
        // change.
        touchHandler.setConfig(this.selecting, this.selectedKeys, new TrackUpdater(trackAdapter, 2), new ClickCallbackAdapter(3, this.toggleKey),
                touchHandler.mode, touchHandler.swipeDirection);
        listView.setOnTouchListener(new SwipeTouchListener(touchHandler, 4));
        listView.setOnItemClickListener(new TrackClickListener(trackAdapter, this.selecting, this.toggleKey, this.selectedKeys, listView, player));
        // The page appears only after header, list and listeners are all set.
        container.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}

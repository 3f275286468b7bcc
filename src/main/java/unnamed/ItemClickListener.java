package unnamed;

import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.media3.common.MediaItem;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Row and button clicks of the legacy lists, chosen by kind:
 * kind 1, a song of the play-all song list (first: the ListView, second: its PlayAllSongListView),
 * goes to the container's selectionHandler with the song list and the song's index;
 * kind 2, a genre row (first: the genre adapter, second: a Function1), and kind 4, a playlist row
 * (first: the playlist adapter, second: a Function1), pass the row's item to the callback;
 * kind 3 as a row click, a track of an opened playlist (first: the PlaylistView, second: a
 * BinaryOperation), passes the track's index in the playlist and its MediaItem;
 * kind 3 as a button click, the "more" button of a track row (first: the TrackListAdapter, second:
 * the row's MediaItem), passes the item to the adapter's listener;
 * kinds 5 and 6, an artist of the legacy artist list (kind 5) or its grid (kind 6), made by the
 * 5-argument constructor from its own 0 (list) and 1 (grid) (first: the artist adapter, second: the
 * ItemCallbacks, view: the LibraryContentView, onTarget: the page callback), open the artist's page.
 * A position past the end of the items (a footer row) does nothing.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener, View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final LibraryContentView view;
    public final Function1 onTarget;

    public ItemClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.view = null;
        this.onTarget = null;
    }

    public ItemClickListener(Adapter adapter, ItemCallbacks callbacks, LibraryContentView view, Function1 onTarget, int kind) {
        this.kind = kind == 0 ? 5 : 6;
        this.first = adapter;
        this.second = callbacks;
        this.view = view;
        this.onTarget = onTarget;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (this.kind) {
            case 1: {
                ListView listView = (ListView) this.first;
                PlayAllSongListView container = (PlayAllSongListView) this.second;
                // The header rows come before the songs, so they are not counted in the index.
                int index = position - listView.getHeaderViewsCount();
                List songs = container.songs;
                if (songs != null && CollectionsKt.getOrNull(songs, index) != null) {
                    container.selectionHandler.apply(songs, Integer.valueOf(index));
                }
                return;
            }
            case 3: {
                PlaylistView playlistView = (PlaylistView) this.first;
                BinaryOperation onTrackClick = (BinaryOperation) this.second;
                // In track list mode appContext holds the rows; only song rows react.
                Object row = CollectionsKt.getOrNull((List) playlistView.adapter.appContext, position);
                if (row instanceof IndexedSong) {
                    IndexedSong song = (IndexedSong) row;
                    onTrackClick.apply(Integer.valueOf(song.songIndex), song.item);
                }
                return;
            }
            case 5:
            case 6: {
                Adapter adapter = (Adapter) this.first;
                ItemCallbacks callbacks = (ItemCallbacks) this.second;
                // The list's header rows come before the artists; the grid has none.
                int index = this.kind == 5 ? position - this.view.getListView().getHeaderViewsCount() : position;
                if (index >= 0 && index < adapter.getCount()) {
                    callbacks.open((ArtistEntry) adapter.getItem(index), this.onTarget);
                }
                return;
            }
            default: {
                // Kinds 2 and 4.
                Adapter adapter = (Adapter) this.first;
                Function1 onItemClick = (Function1) this.second;
                if (position >= 0 && position < adapter.getCount()) {
                    Object item = adapter.getItem(position);
                    if (item != null) {
                        onItemClick.invoke(item);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onClick(View view) {
        // Only kind 3 is a button listener.
        TrackListAdapter adapter = (TrackListAdapter) this.first;
        MediaItem item = (MediaItem) this.second;
        adapter.listener.invoke(item);
    }
}

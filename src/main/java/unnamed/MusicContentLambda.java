package unnamed;

import android.widget.ListView;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Update block of ViewStyleUtils.MusicContent's AndroidView: binds the item's tracks into the
 * ListSectionView's list, marks the current track with the playing state, and wires the clicks. A
 * row click plays the track, a row's more button goes to its album, and a long press opens the
 * action sheet for the item at the pressed row.
 */
public final class MusicContentLambda implements Function1 {
    public final MediaItem item;
    public final Function1 onPlayClick;
    public final ArtistSettings style;
    public final MutableState sheetState;
    public final Player player;
    public final Function1 onAlbumClick;
    public final Function1 onArtistClick;
    public final MutableState currentIdState;
    public final MutableState playingState;

    public MusicContentLambda(MediaItem item, Function1 onPlayClick, ArtistSettings style, MutableState sheetState,
            Player player, Function1 onAlbumClick, Function1 onArtistClick, MutableState currentIdState,
            MutableState playingState) {
        this.item = item;
        this.onPlayClick = onPlayClick;
        this.style = style;
        this.sheetState = sheetState;
        this.player = player;
        this.onAlbumClick = onAlbumClick;
        this.onArtistClick = onArtistClick;
        this.currentIdState = currentIdState;
        this.playingState = playingState;
    }

    @Override
    public final Object invoke(Object p1) {
        ListSectionView view = (ListSectionView) p1;
        view.getClass();
        view.setVisibility(0);
        ListView listView = view.listView;
        TrackListAdapter adapter = ViewStyleUtils.findDataAdapter(listView);
        // The adapter is created once and then only updated, so the list keeps its position.
        if (adapter == null) {
            adapter = new TrackListAdapter();
            adapter.list = this.item.items;
            listView.setAdapter(adapter);
        }
        List tracks = this.item.items;
        String currentId = (String) this.currentIdState.getValue();
        boolean playing = Boolean.TRUE.equals(this.playingState.getValue());
        boolean listChanged = !Intrinsics.areEqual(adapter.list, tracks);
        boolean markChanged = !Intrinsics.areEqual(adapter.currentId, currentId) || adapter.playing != playing;
        adapter.list = tracks;
        adapter.currentId = currentId;
        adapter.playing = playing;
        adapter.listener = this.onAlbumClick;
        // New tracks rebind every row; a new current track or playing state only redraws the
        // indicators of the rows on screen.
        if (listChanged) {
            adapter.notifyDataSetChanged();
        } else if (markChanged) {
            adapter.refreshPlayingIndicators(listView);
        }
        listView.setOnItemClickListener(new ItemClickListener(2, adapter, this.onPlayClick));
        Function1 openSheet = new SwitchedFunction(19, this.item, this.sheetState);
        listView.setOnItemLongClickListener((parent, row, position, id) -> {
            openSheet.invoke(row);
            return true;
        });
        return Unit.INSTANCE;
    }
}

package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Binds the playlist picker panel (PlaylistPickerView, ContentSlotsLambda kind 1) to the picker's
 * arguments: its rows are the playlists after "New playlist"; a tap on "New playlist" runs
 * onNewPlaylist, a tap on a playlist hands it to onPick, and the title bar's close button runs
 * onDismiss. compact, selectedIndex and extraFlags are kept as the picker was called with them
 * (its caller passes false, 0, 0).
 */
public final class ContentViewUpdater implements Function1 {
    public final List playlists;
    public final Function0 onDismiss;
    public final Function0 onNewPlaylist;
    public final Function1 onPick;
    public final boolean compact;
    public final int selectedIndex;
    public final int extraFlags;

    public ContentViewUpdater(List playlists, Function0 onDismiss, Function0 onNewPlaylist, Function1 onPick, boolean compact,
            int selectedIndex, int extraFlags) {
        this.playlists = playlists;
        this.onDismiss = onDismiss;
        this.onNewPlaylist = onNewPlaylist;
        this.onPick = onPick;
        this.compact = compact;
        this.selectedIndex = selectedIndex;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaylistPickerView view = (PlaylistPickerView) obj;
        view.titleBar.setOnRightButtonClickListener(v -> this.onDismiss.invoke());
        view.adapter.playlists = this.playlists;
        view.adapter.notifyDataSetChanged();
        view.listView.setOnItemClickListener((parent, row, position, id) -> {
            Object playlist = view.adapter.getItem(position);
            if (playlist == null) {
                this.onNewPlaylist.invoke();
            } else {
                this.onPick.invoke(playlist);
            }
        });
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.media3.common.MediaItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The "more" button callback of a playlist's track rows (kept in PlaylistAdapter.inflater, called
 * by ItemActionListener with the row's song). Kind 0: while the list is in selection mode the
 * rows only select, so the button does nothing; otherwise the song goes to onMore.
 */
public final class SelectionRowFactory implements Function1 {
    public final boolean selectionMode;
    public final Function1 onMore;
    public final int kind;

    public SelectionRowFactory(boolean selectionMode, Function1 onMore, int kind) {
        this.selectionMode = selectionMode;
        this.onMore = onMore;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object song) {
        MediaItem item = (MediaItem) song;
        if (!this.selectionMode) {
            this.onMore.invoke(item);
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The key of the legacy track list row at a list position: the song's media id for a song row,
 * null for a header row or a position past the end. Kind 0 serves the selection drag, kind 1 the
 * swipe-to-delete, kind 2 the selection drag of an album page, whose list has the album header
 * above the rows.
 */
public final class TrackUpdater implements Function1 {
    public final TrackAdapter adapter;
    public final int kind;

    public TrackUpdater(TrackAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object position) {
        int index = ((Integer) position).intValue() - (this.kind == 2 ? 1 : 0);
        Object row = CollectionsKt.getOrNull(this.adapter.rows, index);
        return row instanceof SongRow ? ((SongRow) row).song.mediaId : null;
    }
}

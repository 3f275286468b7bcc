/*
 * A set-membership predicate on media ids: kind 0 reads the id from a MediaItem, any other kind
 * from a PlaylistEntryEntity, and the result is whether keys contains it.
 */
package unnamed;

import androidx.media3.common.MediaItem;

import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class FilterPredicate implements Function1<Object, Boolean> {
    public final int kind;
    public final Set keys;

    public FilterPredicate(int kind, Set keys) {
        this.kind = kind;
        this.keys = keys;
    }

    @Override
    public final Boolean invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MediaItem task = (MediaItem) obj;
                // getClass() throws NullPointerException on a null element instead of returning
                // false.
                task.getClass();
                return this.keys.contains(task.mediaId);
            default:
                PlaylistEntryEntity item = (PlaylistEntryEntity) obj;
                item.getClass();
                return this.keys.contains(item.mediaId);
        }
    }
}

/*
 * Queue entry pairing a MediaItem with its song index. Equality and hashing use both fields, so
 * the same item at two indexes gives two distinct entries.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import kotlin.jvm.internal.Intrinsics;

public final class IndexedSong implements ListEntry {
    public final MediaItem item;
    public final int songIndex;

    public IndexedSong(int songIndex, MediaItem item) {
        // Dereferences item so that a null item fails here with a NullPointerException.
        item.getClass();
        this.item = item;
        this.songIndex = songIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IndexedSong)) {
            return false;
        }
        IndexedSong other = (IndexedSong) o;
        if (!Intrinsics.areEqual(this.item, other.item)) {
            return false;
        }
        if (this.songIndex != other.songIndex) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is item.hashCode() * 31 + songIndex. For example, item hash 10 and index 2 give
        // 312.
        return Integer.hashCode(this.songIndex) + (this.item.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "Song(item=" + this.item + ", songIndex=" + this.songIndex + ")";
    }
}

package unnamed;

import java.util.List;

/**
 * An album of the library as the album list and grid show it (not Media3's MediaItem): its album
 * id, the key that tags and selects its row, its title, and its songs.
 */
public final class MediaItem {
    public final String id;
    public final String key;
    public final String title;
    public final List<androidx.media3.common.MediaItem> items;

    public MediaItem(String id, String key, String title, List<androidx.media3.common.MediaItem> items) {
        id.getClass();
        key.getClass();
        title.getClass();
        items.getClass();
        this.id = id;
        this.key = key;
        this.title = title;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaItem)) {
            return false;
        }
        MediaItem that = (MediaItem) other;
        return this.id.equals(that.id) && this.key.equals(that.key) && this.title.equals(that.title) && this.items.equals(that.items);
    }

    @Override
    public final int hashCode() {
        return ((this.id.hashCode() * 31 + this.key.hashCode()) * 31 + this.title.hashCode()) * 31 + this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "MediaItem(id=" + this.id + ", key=" + this.key + ", title=" + this.title + ", items=" + this.items + ")";
    }
}

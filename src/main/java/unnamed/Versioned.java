package unnamed;

import androidx.media3.common.MediaItem;

/**
 * A loved song with the time it was loved (its version); the loved-songs list sorts newest first
 * by it.
 */
public final class Versioned {
    public final MediaItem item;
    public final long version;

    public Versioned(MediaItem item, long version) {
        item.getClass();
        this.item = item;
        this.version = version;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Versioned)) {
            return false;
        }
        Versioned that = (Versioned) other;
        return this.item.equals(that.item) && this.version == that.version;
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode() * 31 + Long.hashCode(this.version);
    }

    @Override
    public final String toString() {
        return "Versioned(item=" + this.item + ", version=" + this.version + ")";
    }
}

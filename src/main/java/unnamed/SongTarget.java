package unnamed;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

/**
 * A song that can be deleted from the device: its media id and the MediaStore content URI the
 * delete request is made for.
 */
public final class SongTarget {
    public final String id;
    public final Uri uri;

    /**
     * Both values must be non-null; getClass throws before any field is assigned.
     */
    public SongTarget(String id, Uri uri) {
        id.getClass();
        uri.getClass();
        this.id = id;
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SongTarget)) {
            return false;
        }
        SongTarget that = (SongTarget) other;
        return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.uri, that.uri);
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SongTarget(id=" + this.id + ", uri=" + this.uri + ")";
    }
}

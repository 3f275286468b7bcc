package unnamed;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

/**
 * One item of a MediaStore delete request: the song's media id (key) and the content URI the
 * system is asked to delete.
 */
public final class PendingDelete {
    public final String key;
    public final Uri uri;

    public PendingDelete(String key, Uri uri) {
        key.getClass();
        uri.getClass();
        this.key = key;
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingDelete)) {
            return false;
        }
        PendingDelete that = (PendingDelete) other;
        return Intrinsics.areEqual(this.key, that.key) && Intrinsics.areEqual(this.uri, that.uri);
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PendingDelete(key=" + this.key + ", uri=" + this.uri + ")";
    }
}

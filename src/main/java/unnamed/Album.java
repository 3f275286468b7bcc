/*
 * Immutable key made of an album id and a title. equals, hashCode and toString all use both
 * strings, so two instances with equal id and title can stand in for each other as map or set
 * keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Album implements MediaKey {
    public final String albumId;
    public final String albumTitle;

    public Album(String id, String title) {

        this.albumId = id; this.albumTitle = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Album other)) return false;
        if (!Intrinsics.areEqual(this.albumId, other.albumId)) return false;
        if (!Intrinsics.areEqual(this.albumTitle, other.albumTitle)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the id hash times 31 plus the title hash. A null field throws here, while
        // equals accepts nulls.
        return this.albumTitle.hashCode() + this.albumId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Album(" + "albumId=" + this.albumId + ", " + "albumTitle=" + this.albumTitle + ")";
    }
}

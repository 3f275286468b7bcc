/*
 * MediaKey made of two non-null strings, equal exactly when both strings are equal; toString
 * labels it as an Album.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringPair implements MediaKey {
    public final String albumId;
    public final String albumTitle;

    public StringPair(String albumId, String albumTitle) {
        // getClass works as a null check, so a null argument throws NullPointerException here.
        albumId.getClass();
        albumTitle.getClass();
        this.albumId = albumId;
        this.albumTitle = albumTitle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringPair)) {
            return false;
        }
        StringPair that = (StringPair) other;
        if (!Intrinsics.areEqual(this.albumId, that.albumId)) {
            return false;
        }
        return Intrinsics.areEqual(this.albumTitle, that.albumTitle);
    }

    @Override
    public final int hashCode() {
        // The hash is built from the same two strings that equals compares, so equal pairs hash
        // alike.
        return (this.albumId.hashCode() * 31) + this.albumTitle.hashCode();
    }

    @Override
    public final String toString() {
        return "Album(albumId=" + this.albumId + ", albumTitle=" + this.albumTitle + ")";
    }
}

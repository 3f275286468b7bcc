package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The artist screen's title over the albums of one artist: key is the artist's id (a nested
 * target of the same artist slides over it), title the text shown.
 */
public final class ArtistTitleStateAlbum implements ArtistTitleState {
    public final String key;
    public final String title;

    public ArtistTitleStateAlbum(String key, String title) {
        key.getClass();
        title.getClass();
        this.key = key;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArtistTitleStateAlbum)) {
            return false;
        }
        ArtistTitleStateAlbum that = (ArtistTitleStateAlbum) other;
        return Intrinsics.areEqual(this.key, that.key) && Intrinsics.areEqual(this.title, that.title);
    }

    @Override
    public int hashCode() {
        return this.key.hashCode() * 31 + this.title.hashCode();
    }

    @Override
    public String toString() {
        return "Album(key=" + this.key + ", title=" + this.title + ")";
    }
}

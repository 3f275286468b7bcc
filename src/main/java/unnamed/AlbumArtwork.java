/*
 * Wraps one album as a value: equality, hash and text come from the album alone, so wrappers of
 * equal albums compare equal.
 */
package unnamed;

/**
 * The album whose cover an AlbumCoverView shows.
 */
public final class AlbumArtwork {
    public final MediaItem album;

    public AlbumArtwork(MediaItem album) {
        // A null album throws here, before the field is set.
        album.getClass();
        this.album = album;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof AlbumArtwork && this.album.equals(((AlbumArtwork) other).album));
    }

    @Override
    public final int hashCode() {
        return this.album.hashCode();
    }

    @Override
    public final String toString() {
        return "AlbumArtwork(album=" + this.album + ")";
    }
}

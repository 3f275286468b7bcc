package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The artist screen opened on an artist with a single album: that album's songs, with the album
 * title as the title. fromAlbumList is true when the album was opened from the artist's album list
 * rather than straight from the artist.
 */
public final class AlbumEntry implements ArtistTransitionState {
    public final String artistName;

    public final String artistId;

    public final String albumId;

    public final String albumTitle;

    public final boolean fromAlbumList;

    /**
     * The four strings must be non-null. A null throws at getClass before any field is assigned.
     */
    public AlbumEntry(String artistName, String artistId, String albumId, String albumTitle, boolean fromAlbumList) {
        artistName.getClass();
        artistId.getClass();
        albumId.getClass();
        albumTitle.getClass();
        this.artistName = artistName;
        this.artistId = artistId;
        this.albumId = albumId;
        this.albumTitle = albumTitle;
        this.fromAlbumList = fromAlbumList;
    }

    @Override
    public String getArtistId() {
        return this.artistId;
    }

    @Override
    public String getArtistName() {
        return this.artistName;
    }

    @Override
    public String getTitle() {
        return this.albumTitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlbumEntry)) {
            return false;
        }
        AlbumEntry that = (AlbumEntry) other;
        return Intrinsics.areEqual(this.artistName, that.artistName) && Intrinsics.areEqual(this.artistId, that.artistId)
                && Intrinsics.areEqual(this.albumId, that.albumId) && Intrinsics.areEqual(this.albumTitle, that.albumTitle)
                && this.fromAlbumList == that.fromAlbumList;
    }

    @Override
    public int hashCode() {
        return (((this.artistName.hashCode() * 31 + this.artistId.hashCode()) * 31 + this.albumId.hashCode()) * 31
                + this.albumTitle.hashCode()) * 31 + Boolean.hashCode(this.fromAlbumList);
    }

    @Override
    public String toString() {
        return "Album(artistName=" + this.artistName + ", artistId=" + this.artistId + ", albumId=" + this.albumId
                + ", albumTitle=" + this.albumTitle + ", fromAlbumList=" + this.fromAlbumList + ")";
    }
}

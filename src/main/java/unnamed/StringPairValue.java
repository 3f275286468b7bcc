package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The artist screen opened on an artist with several albums: the album list of that artist, with
 * the artist's name as the title.
 */
public final class StringPairValue implements ArtistTransitionState {
    public final String artistName;

    public final String artistId;

    /**
     * Both values must be non-null. A null throws at getClass before any field is assigned.
     */
    public StringPairValue(String artistName, String artistId) {
        artistName.getClass();
        artistId.getClass();
        this.artistName = artistName;
        this.artistId = artistId;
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
        return this.artistName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringPairValue)) {
            return false;
        }
        return Intrinsics.areEqual(this.artistName, ((StringPairValue) other).artistName) && Intrinsics.areEqual(this.artistId, ((StringPairValue) other).artistId);
    }

    @Override
    public int hashCode() {
        return this.artistId.hashCode() + this.artistName.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "Artist(artistName=" + this.artistName + ", artistId=" + this.artistId + ")";
    }
}

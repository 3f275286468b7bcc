/*
 * Holds one song listing's artist id, artist name and title as an immutable value. Equality and
 * hashing use all three fields, so two entries with the same three strings are interchangeable as
 * map keys or set members.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AllSongsEntry implements ArtistTransitionState {
    public final String artistId;

    public final String artistName;

    public final String title;

    /**
     * Each getClass call throws NullPointerException on a null argument, so no field is ever null
     * and hashCode never needs a null check.
     */
    public AllSongsEntry(String artistId, String artistName, String title) {
        artistId.getClass();
        artistName.getClass();
        title.getClass();
        this.artistId = artistId;
        this.artistName = artistName;
        this.title = title;
    }

    @Override
    public String getArtistId() {
        return this.artistName;
    }

    @Override
    public String getArtistName() {
        return this.artistId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllSongsEntry)) {
            return false;
        }
        return Intrinsics.areEqual(this.artistId, ((AllSongsEntry) other).artistId) && Intrinsics.areEqual(this.artistName, ((AllSongsEntry) other).artistName) && Intrinsics.areEqual(this.title, ((AllSongsEntry) other).title);
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        // Equals (artistId.hashCode()*31 + artistName.hashCode())*31 + title.hashCode(), with int
        // overflow wrapping; for example, hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
        return this.title.hashCode() + ((this.artistId.hashCode() * 31) + this.artistName.hashCode()) * 31;
    }

    @Override
    public String toString() {
        return new StringBuilder("AllSongs(artistId=").append(this.artistId).append(", artistName=").append(this.artistName).append(", title=").append(this.title).append(")").toString();
    }
}

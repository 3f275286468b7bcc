package unnamed;

public final class AllSongsEntry implements ArtistTransitionState {
    public final String artistId;

    public final String artistName;

    public final String title;

    /**
     * All three values must be non-null. A null throws at getClass before any field is assigned.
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
        // Equality covers the same three fields as hashCode, so equal entries always hash alike.
        return ViewUtils.areEqual(this.artistId, ((AllSongsEntry) other).artistId) && ViewUtils.areEqual(this.artistName, ((AllSongsEntry) other).artistName) && ViewUtils.areEqual(this.title, ((AllSongsEntry) other).title);
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {
        return this.title.hashCode() + ColorFormat.mixHash(this.artistId.hashCode() * 31, 31, this.artistName);
    }

    @Override
    public String toString() {
        return ColorFormat.builderOf("AllSongs(artistId=", this.artistId, ", artistName=", this.artistName, ", title=").append(this.title).append(")").toString();
    }
}

package unnamed;

/**
 * What a play-queue row shows for a song: title, artist, cover (a song, a Uri or its string form,
 * or image bytes; null for none) and the song's rating.
 */
public final class TrackInfo {
    public final String title;
    public final String artist;
    public final Object cover;
    public final float rating;

    public TrackInfo(String title, String artist, Object cover, float rating) {
        title.getClass();
        artist.getClass();
        this.title = title;
        this.artist = artist;
        this.cover = cover;
        this.rating = rating;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackInfo)) {
            return false;
        }
        TrackInfo that = (TrackInfo) other;
        return this.title.equals(that.title) && this.artist.equals(that.artist)
                && (this.cover == null ? that.cover == null : this.cover.equals(that.cover))
                && Float.compare(this.rating, that.rating) == 0;
    }

    @Override
    public final int hashCode() {
        return ((this.title.hashCode() * 31 + this.artist.hashCode()) * 31 + (this.cover == null ? 0 : this.cover.hashCode())) * 31
                + Float.hashCode(this.rating);
    }

    @Override
    public final String toString() {
        return "TrackInfo(title=" + this.title + ", artist=" + this.artist + ", cover=" + this.cover + ", rating=" + this.rating + ")";
    }
}

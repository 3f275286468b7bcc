package unnamed;

/** The rating section key of a track list sorted by score. */
public final class PlayCountRow implements ListRow {
    public final long rating;

    public PlayCountRow(long rating) {
        this.rating = rating;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PlayCountRow && rating == ((PlayCountRow) other).rating);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(rating);
    }
}

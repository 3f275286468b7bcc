package unnamed;

/**
 * The added-time section key of a track list sorted by date added: 1 today, 2 the previous 7
 * days, 3 the previous 30 days, 4 older.
 */
public final class TimeBucketRow implements ListRow {
    public final int bucket;

    public TimeBucketRow(int bucket) {
        this.bucket = bucket;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TimeBucketRow && bucket == ((TimeBucketRow) other).bucket);
    }

    @Override
    public int hashCode() {
        return bucket;
    }
}

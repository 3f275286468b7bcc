/*
 * Compares by value, so two option sets built from builders with the same three flags are equal.
 */
package unnamed;

/** Three boolean playback flags taken from a {@link OffloadFormatBuilder}. */
public final class PlaybackOptions {

    /** Options built from a fresh builder. */
    public static final PlaybackOptions DEFAULT = new OffloadFormatBuilder().build();

    public final boolean isPrimary;
    public final boolean isSecondary;
    public final boolean isTertiary;

    public PlaybackOptions(OffloadFormatBuilder builder) {
        isPrimary = builder.primaryFormatSupported;
        isSecondary = builder.secondaryOffloadEnabled;
        isTertiary = builder.spatialEnabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PlaybackOptions.class != obj.getClass()) {
            return false;
        }
        PlaybackOptions other = (PlaybackOptions) obj;
        return isPrimary == other.isPrimary
                && isSecondary == other.isSecondary
                && isTertiary == other.isTertiary;
    }

    @Override
    public int hashCode() {
        // Each flag takes its own bit (4, 2, 1), so the eight combinations hash to the distinct
        // values 0 to 7. With primary and tertiary set and secondary clear, the hash is 4 + 0 + 1
        // = 5.
        return ((isPrimary ? 1 : 0) << 2) + ((isSecondary ? 1 : 0) << 1) + (isTertiary ? 1 : 0);
    }
}

package unnamed;

/**
 * A half-open range [lower, upper).
 */
public final class Interval {
    public final int lower;
    public final int upper;

    public Interval(int lower, int upper) {
        this.lower = lower;
        this.upper = upper;
    }
}

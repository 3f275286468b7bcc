package unnamed;

/**
 * A label with its item count, the value side of a genre/label cache entry (written out as key,
 * label and count).
 */
public final class Labeled {
    public final String label;
    public final int count;

    public Labeled(String label, int count) {
        this.label = label;
        this.count = count;
    }
}

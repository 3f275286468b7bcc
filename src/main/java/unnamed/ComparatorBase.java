package unnamed;

import java.util.Comparator;

public abstract class ComparatorBase implements Comparator {
    public ComparatorBase() {
    }

    /**
     * Returns a new ReverseComparator wrapping this one on each call.
     */
    public ComparatorBase reverse() {
        return new ReverseComparator(this);
    }

    public ComparatorBase(int i) {
    }
}

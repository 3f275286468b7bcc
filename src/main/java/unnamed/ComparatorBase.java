package unnamed;

import com.google.common.collect.Ordering;

import java.util.Comparator;

public abstract class ComparatorBase implements Comparator {
    public ComparatorBase() {
    }

    /**
     * Returns a new reversed Guava ordering wrapping this one on each call.
     */
    public Ordering reverse() {
        return Ordering.from(this).reverse();
    }

    public ComparatorBase(int i) {
    }
}

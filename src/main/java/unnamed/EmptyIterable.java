package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements ItemSequence, MappedMarker {
    public static final EmptyIterable INSTANCE;

    static {
        EmptyIterable emptyIterable = new EmptyIterable();
        INSTANCE = emptyIterable;
    }

    @Override
    public final Iterator iterator() {
        return NoElementsIterator.INSTANCE;
    }

    /**
     * The index is never checked; every position yields the same shared empty instance.
     */
    @Override
    public final ItemSequence getItem(int i) {
        return INSTANCE;
    }
}

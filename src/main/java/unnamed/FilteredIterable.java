package unnamed;

import java.util.Iterator;

/**
 * Each iterator() call returns a new FilteredIterator over the same sequence.
 */
public final class FilteredIterable implements s63 {
    public final s63 sequence;
    public final boolean keepMatching;
    public final Invokable predicate;

    public FilteredIterable(s63 sequence, boolean keepMatching, Invokable predicate) {
        this.sequence = sequence;
        this.keepMatching = keepMatching;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new FilteredIterator(this);
    }
}

package unnamed;

import java.util.HashSet;
import java.util.Iterator;

/**
 * Yields each element whose key has not been seen yet, so the first occurrence wins. The set grows
 * with every distinct key.
 */
public final class DistinctIterator extends LazyIterator {

    public final Iterator source;

    public final Invokable keySelector;

    public final HashSet seen;

    public DistinctIterator(Iterator it, Invokable keySelector) {
        it.getClass();
        this.source = it;
        this.keySelector = keySelector;
        this.seen = new HashSet();
    }

    @Override // unnamed.LazyIterator
    public final void computeNext() {
        while (this.source.hasNext()) {
            Object next = this.source.next();
            if (this.seen.add(this.keySelector.invoke(next))) {
                this.nextValue = next;
                // 1 is set only after nextValue is filled. 2 is set only once the source is
                // exhausted.
                this.state = 1;
                return;
            }
        }
        this.state = 2;
    }
}

/*
 * Yields the source's items in order, skipping any item whose key from keySelector has already
 * appeared. Keys are kept in a HashSet, so the keys' equals and hashCode decide what counts as a
 * duplicate, and seen grows by one for each distinct key.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import kotlin.collections.AbstractIterator;
import kotlin.jvm.functions.Function1;

public final class DistinctIterator extends AbstractIterator {

    public final Iterator source;

    public final Function1 keySelector;

    public final HashSet seen;

    public DistinctIterator(Iterator it, Function1 keySelector) {
        it.getClass();
        this.source = it;
        this.keySelector = keySelector;
        this.seen = new HashSet();
    }

    @Override // kotlin.collections.AbstractIterator
    public final void computeNext() {
        while (this.source.hasNext()) {
            Object next = this.source.next();
            // add returns false for a repeated key. For example, keys a, b, a yield only the first
            // two items.
            if (this.seen.add(this.keySelector.invoke(next))) {
                // setNext fills the value before marking it ready. done is called only once the
                // source is exhausted.
                setNext(next);
                return;
            }
        }
        done();
    }
}

/*
 * Wraps an iterator and passes each element through transform as it is returned; hasNext and
 * remove go straight to the source.
 */
package unnamed;

import java.util.Iterator;

public abstract class MappingIterator implements Iterator {
    public final Iterator source;

    public MappingIterator(Iterator source) {
        // Rejects a null source at construction.
        source.getClass();
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        return this.source.hasNext();
    }

    public abstract Object transform(Object obj);

    @Override
    public final Object next() {
        return transform(this.source.next());
    }

    @Override
    public final void remove() {
        this.source.remove();
    }
}

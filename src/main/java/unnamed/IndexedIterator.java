/*
 * Iterator over a read-only source chosen by kind, advancing a public index by one on each
 * successful next. The list form checks bounds before reading; the array form relies on the
 * array's own bounds check.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.collections.AbstractList;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Iterates a read-only AbstractList or an Object[] by position. remove is never supported.
 */
public class IndexedIterator implements Iterator, KMappedMarker {
    /**
     * Each successful next increases it by one; a failed next leaves it where it was.
     */
    public int index;
    // 0: source is a read-only AbstractList, otherwise an Object[]
    public final int kind;
    public final Object source;

    public IndexedIterator(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        int kind = this.kind;
        boolean result = false;
        Object items = this.source;
        switch (kind) {
            case 0:
                // getSize is read on every call, so the bound follows the list's current size.
                if (this.index < ((AbstractList) items).getSize()) {
                    result = true;
                }
                return result;
            default:
                if (this.index < ((Object[]) items).length) {
                    result = true;
                }
                return result;
        }
    }

    @Override
    public final Object next() {
        int kind = this.kind;
        Object items = this.source;
        Object element;
        switch (kind) {
            case 0:
                if (hasNext()) {
                    element = ((AbstractList) items).get(this.index++);
                    return element;
                }
                throw new NoSuchElementException();
            default:
                // Reads first and lets the array throw. After a past-the-end read the index is
                // stepped back, so it stays at the array length and each later call throws
                // NoSuchElementException again. For a two-element array, a third call reads slot
                // 2, fails, and index goes from 3 back to 2.
                try {
                    return ((Object[]) items)[this.index++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    this.index--;
                    throw new NoSuchElementException(e.getMessage());
                }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}

/*
 * A List view that applies a Guava Function to source elements on every read instead of copying
 * them, so a repeated get calls the function again and later changes to source show through. size
 * and isEmpty come straight from source; remove and removeRange change source itself.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class TransformedList extends AbstractList implements RandomAccess, Serializable {
    public final List source;
    public final Function transform;

    public TransformedList(Function function, List list) {
        // Throws NullPointerException for a null list; the function is not checked here.
        list.getClass();
        this.source = list;
        this.transform = function;
    }

    @Override
    public final Object get(int i) {
        Object element = this.source.get(i);
        return transform.apply(element);
    }

    @Override
    public final boolean isEmpty() {
        return this.source.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int index) {
        // Guava's TransformedListIterator is package-private; the served transforming view makes
        // the same iterator over source.listIterator(index).
        return Lists.transform(this.source, this.transform).listIterator(index);
    }

    @Override
    public final Object remove(int i) {
        // Removes from source and returns the transformed form of the removed element.
        Object element = this.source.remove(i);
        return transform.apply(element);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        this.source.subList(fromIndex, toIndex).clear();
    }

    @Override
    public final int size() {
        return this.source.size();
    }
}

package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * A List view over one of two backing stores. Every method switches on kind: 0 routes to an
 * ArrayBuffer, and any other value routes to a JsListImpl.
 */
public final class DelegatingList implements List, IteratorMarker {
    // 0: backed by an ArrayBuffer, otherwise by a JsListImpl
    public final int kind;
    /**
     * Must be an ArrayBuffer when kind is 0 and a JsListImpl otherwise. A mismatch fails with
     * ClassCastException on first use, not at construction.
     */
    public final Object source;

    public DelegatingList(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean addAll(Collection elements) {
        switch (kind) {
            case 0: {
                Iterable iterable = (Iterable)elements;
                ArrayBuffer arrayBuffer = (ArrayBuffer)source;
                int n = arrayBuffer.size;
                for (Object element : iterable) {
                    arrayBuffer.add(element);
                }
                // True only if the size changed. For example, size 3 plus two elements gives 5 and
                // returns true, while an empty collection returns false.
                return n != arrayBuffer.size;
            }
            default: {
                Object object = source;
                // Appending is an insert at the current size.
                return ((JsListImpl)object).addAllAt(((JsListImpl)object).size, elements);
            }
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0: {
                return ((ArrayBuffer)source).size;
            }
            default: {
                return ((JsListImpl)source).size;
            }
        }
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        switch (kind) {
            case 0: {
                // The view gets a fixed tag of 0 or 1, so any non-zero kind reaches it as 1.
                ListIndexChecks.checkRange(fromIndex, toIndex, this);
                return new SubListView(this, fromIndex, toIndex, 0);
            }
            default: {
                ArrayIndexChecks.checkRange(fromIndex, toIndex, this);
                return new SubListView(this, fromIndex, toIndex, 1);
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0: {
                // Starts at index 0 and is tagged 0 or 1, as in subList.
                return new DelegatingIterator(0, 0, this);
            }
            default: {
                return new DelegatingIterator(0, 1, this);
            }
        }
    }

    @Override
    public final Object[] toArray() {
        switch (kind) {
            case 0: {
                return CollectionUtils.toArray(this);
            }
            default: {
                return CollectionUtils.toArray(this);
            }
        }
    }

    @Override
    public final Object[] toArray(Object[] result) {
        switch (kind) {
            case 0: {
                return CollectionUtils.toArrayTyped(this, result);
            }
            default: {
                return CollectionUtils.toArrayTyped(this, result);
            }
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch (kind) {
            case 0: {
                return new DelegatingIterator(0, 0, this);
            }
            default: {
                return new DelegatingIterator(0, 1, this);
            }
        }
    }

    @Override
    public final Object get(int index) {
        switch (kind) {
            case 0: {
                ListIndexChecks.checkIndex(index, this);
                return ((ArrayBuffer)source).get(index);
            }
            default: {
                Object object = source;
                ArrayIndexChecks.checkIndex(index, this);
                // Reads the array directly. The check above keeps index below size, so spare
                // capacity past size is never returned.
                return ((JsListImpl)object).elements[index];
            }
        }
    }

    @Override
    public final void add(int index, Object element) {
        switch (kind) {
            case 0: {
                ArrayBuffer arrayBuffer = (ArrayBuffer)source;
                // Valid indices run from 0 to size inclusive, and index == size appends.
                if (index >= 0) {
                    int newSize = arrayBuffer.size;
                    if (index <= newSize) {
                        newSize++;
                        Object[] current = arrayBuffer.elements;
                        // Grows only when capacity is short. elements is read again below so the
                        // shift and the write use whatever array is current after grow.
                        if (current.length < newSize) {
                            arrayBuffer.grow(newSize, current);
                        }
                        Object[] objectArray = arrayBuffer.elements;
                        int size = arrayBuffer.size;
                        if (index != size) {
                            // Moves [index, size) up by one slot; appending needs no move. For
                            // size 3 and index 1, slots 1 and 2 move to 2 and 3, slot 1 takes the
                            // element, and size becomes 4.
                            ArrayUtils.copyRange(index + 1, index, size, objectArray, objectArray);
                        }
                        objectArray[index] = element;
                        arrayBuffer.size++;
                        return;
                    }
                }
                arrayBuffer.rangeError(index);
                // If rangeError returns, throw null raises NullPointerException, so control never
                // falls through.
                throw null;
            }
            default: {
                Object object = source;
                ((JsListImpl)object).addAt(index, element);
                return;
            }
        }
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0: {
                ((ArrayBuffer)source).clear();
                return;
            }
            default: {
                Object object = source;
                ((JsListImpl)object).clear();
                return;
            }
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (kind) {
            case 0: {
                return ((ArrayBuffer)source).indexOf(element) >= 0;
            }
            default: {
                Object object = source;
                return ((JsListImpl)object).contains(element);
            }
        }
    }

    @Override
    public final int indexOf(Object element) {
        switch (kind) {
            case 0: {
                return ((ArrayBuffer)source).indexOf(element);
            }
            default: {
                Object object = source;
                return ((JsListImpl)object).indexOf(element);
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (kind) {
            case 0: {
                return ((ArrayBuffer)source).isEmpty();
            }
            default: {
                return ((JsListImpl)source).size == 0;
            }
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        switch (kind) {
            case 0: {
                Object[] objectArray = ((ArrayBuffer)source).elements;
                int i2 = ((ArrayBuffer)source).size - 1;
                if (element == null) {
                    // Scans from the end. null matches by ==, and anything else matches through
                    // element.equals. Returns -1 when nothing matches.
                    while (-1 < i2 && objectArray[i2] != null) {
                        i2--;
                    }
                    return i2;
                }
                while (-1 < i2 && !element.equals(objectArray[i2])) {
                    i2--;
                }
                return i2;
            }
            default: {
                JsListImpl jsListImpl = (JsListImpl)source;
                int n2 = jsListImpl.size - 1;
                Object[] objectArray = jsListImpl.elements;
                while (n2 >= 0) {
                    if (ExceptionsH.equals(element, objectArray[n2])) {
                        return n2;
                    }
                    --n2;
                }
                return -1;
            }
        }
    }

    @Override
    public final Object remove(int index) {
        switch (kind) {
            case 0: {
                ListIndexChecks.checkIndex(index, this);
                return ((ArrayBuffer)source).removeAt(index);
            }
            default: {
                Object object = source;
                ArrayIndexChecks.checkIndex(index, this);
                return ((JsListImpl)object).removeAt(index);
            }
        }
    }

    @Override
    public final boolean add(Object element) {
        switch (kind) {
            case 0: {
                ((ArrayBuffer)source).add(element);
                return true;
            }
            default: {
                Object object = source;
                ((JsListImpl)object).add(element);
                return true;
            }
        }
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        switch (kind) {
            case 0: {
                ArrayBuffer arrayBuffer = (ArrayBuffer)source;
                // Same inclusive range as add(int, Object). An empty collection returns false and
                // leaves the buffer untouched, even at size.
                if (index >= 0 && index <= arrayBuffer.size) {
                    if (!elements.isEmpty()) {
                        int n2 = 0;
                        // For size 4 plus 3 elements, the needed capacity is 7.
                        int newSize = elements.size() + arrayBuffer.size;
                        Object[] current = arrayBuffer.elements;
                        if (current.length < newSize) {
                            arrayBuffer.grow(newSize, current);
                        }
                        Object[] objectArray = arrayBuffer.elements;
                        if (index != arrayBuffer.size) {
                            // Moves the tail up by the collection size. For size 4 and 3 elements
                            // at index 1, slots 1..3 move to 4..6 and the new items fill 1..3.
                            ArrayUtils.copyRange(elements.size() + index, index, arrayBuffer.size, objectArray, objectArray);
                        }
                        for (Object item : elements) {
                            int n3 = n2 + 1;
                            // n2 goes negative only after int overflow of the counter.
                            if (n2 < 0) {
                                CollectionUtils.throwOverflow();
                                throw null;
                            }
                            objectArray[n2 + index] = item;
                            n2 = n3;
                        }
                        // size is committed only after every item is written. elements.size() is
                        // called several times, so the collection must not change during this
                        // call.
                        arrayBuffer.size = elements.size() + arrayBuffer.size;
                        return true;
                    }
                    return false;
                }
                arrayBuffer.rangeError(index);
                throw null;
            }
            default: {
                Object object = source;
                return ((JsListImpl)object).addAllAt(index, elements);
            }
        }
    }

    @Override
    public final boolean containsAll(Collection elements) {
        switch (kind) {
            case 0: {
                Iterable iterable = elements;
                ArrayBuffer arrayBuffer = (ArrayBuffer)source;
                // An empty collection is contained, so it returns true.
                for (Object element : iterable) {
                    if (arrayBuffer.indexOf(element) >= 0) continue;
                    return false;
                }
                return true;
            }
            default: {
                Iterable iterable = elements;
                JsListImpl jsListImpl = (JsListImpl)source;
                Iterator iterator2 = iterable.iterator();
                while (iterator2.hasNext()) {
                    Object object = iterator2.next();
                    if (jsListImpl.contains(object)) continue;
                    return false;
                }
                return true;
            }
        }
    }

    @Override
    public final ListIterator listIterator(int index) {
        switch (kind) {
            case 0: {
                return new DelegatingIterator(index, 0, this);
            }
            default: {
                return new DelegatingIterator(index, 1, this);
            }
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (kind) {
            case 0: {
                return ((ArrayBuffer)source).remove(element);
            }
            default: {
                Object object = source;
                return ((JsListImpl)object).remove(element);
            }
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        switch (kind) {
            case 0: {
                Iterable iterable = (Iterable)elements;
                ArrayBuffer arrayBuffer = (ArrayBuffer)source;
                // The result depends only on the size change, so duplicates in elements do not
                // affect it.
                int n = arrayBuffer.size;
                Iterator iterator2 = iterable.iterator();
                while (true) {
                    if (!iterator2.hasNext()) {
                        return n != arrayBuffer.size;
                    }
                    Object element = iterator2.next();
                    arrayBuffer.remove(element);
                }
            }
            default: {
                JsListImpl jsListImpl = (JsListImpl)source;
                // Returns false early here. Kind 0 reaches the same result through the size
                // comparison.
                if (elements.isEmpty()) return false;
                int n = jsListImpl.size;
                Iterator iterator2 = elements.iterator();
                while (iterator2.hasNext()) {
                    Object item = iterator2.next();
                    jsListImpl.remove(item);
                }
                return n != jsListImpl.size;
            }
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        switch (kind) {
            case 0: {
                ArrayBuffer arrayBuffer = (ArrayBuffer)source;
                int n = arrayBuffer.size;
                Object[] objectArray = arrayBuffer.elements;
                // Walks backwards so each removeAt only shifts slots already visited. Going
                // forwards would skip the element after each removal.
                for (int i2 = n - 1; -1 < i2; i2--) {
                    if (!elements.contains(objectArray[i2])) {
                        arrayBuffer.removeAt(i2);
                    }
                }
                return n != arrayBuffer.size;
            }
            default: {
                JsListImpl jsListImpl = (JsListImpl)source;
                int n = jsListImpl.size;
                for (int i3 = n - 1; -1 < i3; i3--) {
                    if (!elements.contains(jsListImpl.elements[i3])) {
                        jsListImpl.removeAt(i3);
                    }
                }
                return n != jsListImpl.size;
            }
        }
    }

    @Override
    public final Object set(int index, Object element) {
        switch (kind) {
            case 0: {
                ListIndexChecks.checkIndex(index, this);
                return ((ArrayBuffer)source).setAt(index, element);
            }
            default: {
                Object object = source;
                ArrayIndexChecks.checkIndex(index, this);
                Object[] objectArray = ((JsListImpl)object).elements;
                // Writes the array directly after the index check and returns the previous value.
                Object object2 = objectArray[index];
                objectArray[index] = element;
                return object2;
            }
        }
    }

}

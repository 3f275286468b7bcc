/*
 * Presents a java.util.List over one of two backing stores: a Compose MutableVector or an androidx
 * MutableObjectList, chosen once by kind. Each List method switches on kind and then does one of
 * three things: it calls the store directly, it works on the store's content array and size, or it
 * passes this list to bridge helpers for bounds checks, sub-lists and iterators. Because of that,
 * those helpers go through the same switch. Every mutation writes straight into the backing store,
 * so anyone else holding that store sees the change at once. Bulk operations report a change by
 * comparing the size before and after.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import androidx.collection.MutableObjectList;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.collection.MutableVectorKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableList;

/**
 * A List view over one of two backing stores. Every method switches on kind: 0 routes to an
 * MutableVector, and any other value routes to a MutableObjectList.
 */
public final class DelegatingList implements List, KMutableList {
    // 0: backed by a MutableVector, otherwise by a MutableObjectList
    public final int kind;
    /**
     * Must be a MutableVector when kind is 0 and a MutableObjectList otherwise. A mismatch fails with
     * ClassCastException on first use, not at construction.
     */
    public final Object source;

    /**
     * Stores both values without checking them, so kind and source must already agree as the
     * source field requires.
     */
    public DelegatingList(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean addAll(Collection elements) {
        // Kind 0 appends one element at a time and returns true only if the size moved, so an
        // empty collection gives false; for example, size 3 plus [a, b] becomes 5, and 3 != 5
        // gives true.
        switch (kind) {
            case 0: {
                Iterable iterable = (Iterable)elements;
                MutableVector arrayBuffer = (MutableVector)source;
                int n = arrayBuffer.getSize();
                for (Object element : iterable) {
                    arrayBuffer.add(element);
                }
                return n != arrayBuffer.getSize();
            }
            default: {
                Object object = source;
                // Passing the current _size as the insert index makes this an append at the end of
                // the object list.
                return ((MutableObjectList)object).addAll(((MutableObjectList)object)._size, elements);
            }
        }
    }

    @Override
    public final int size() {
        switch (kind) {
            case 0: {
                return ((MutableVector)source).getSize();
            }
            default: {
                return ((MutableObjectList)source)._size;
            }
        }
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        switch (kind) {
            case 0: {
                // Kind 0 gets the vector's view and any non-zero kind the object list's.
                MutableVectorKt.checkSubIndex(this, fromIndex, toIndex);
                return AppComposeUiBridges.vectorSubList(this, fromIndex, toIndex);
            }
            default: {
                // Both branches give the helpers this wrapper rather than the raw store, so bounds
                // are judged against this list's size().
                AppComposeUiBridges.objectListCheckSubIndex(this, fromIndex, toIndex);
                return AppComposeUiBridges.objectListSubList(this, fromIndex, toIndex);
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0: {
                // Starts at index 0, the vector's or the object list's iterator as in subList.
                return AppComposeUiBridges.vectorListIterator(this, 0);
            }
            default: {
                return AppComposeUiBridges.objectListIterator(this, 0);
            }
        }
    }

    @Override
    public final Object[] toArray() {
        switch (kind) {
            case 0: {
                // Both branches copy through CollectionToArray, which works from this list itself,
                // so the result reflects whichever store kind selects.
                return CollectionToArray.toArray(this);
            }
            default: {
                return CollectionToArray.toArray(this);
            }
        }
    }

    @Override
    public final Object[] toArray(Object[] result) {
        switch (kind) {
            case 0: {
                // Follows the Collection.toArray(T[]) contract: result is filled when it is large
                // enough, otherwise a new array of its type is returned.
                return CollectionToArray.toArray(this, result);
            }
            default: {
                return CollectionToArray.toArray(this, result);
            }
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch (kind) {
            case 0: {
                // Same as iterator(): a list iterator starting before index 0 of the selected
                // store.
                return AppComposeUiBridges.vectorListIterator(this, 0);
            }
            default: {
                return AppComposeUiBridges.objectListIterator(this, 0);
            }
        }
    }

    @Override
    public final Object get(int index) {
        switch (kind) {
            case 0: {
                // Checks the index against this list before reading, so an out-of-range index
                // fails with an index error rather than reaching the vector.
                MutableVectorKt.checkIndex(this, index);
                return ((MutableVector)source).get(index);
            }
            default: {
                Object object = source;
                // The content array can be longer than _size, so this check keeps indexes at or
                // past _size from reading spare slots.
                AppComposeUiBridges.objectListCheckIndex(this, index);
                return ((MutableObjectList)object).content[index];
            }
        }
    }

    @Override
    public final void add(int index, Object element) {
        switch (kind) {
            case 0: {
                MutableVector arrayBuffer = (MutableVector)source;
                // Valid insert positions run from 0 to size inclusive, where size means append;
                // for example, size 3 with capacity 3 and index 1 gives newSize 4, the array
                // grows, slots 1..2 shift to 2..3, and the element lands at 1.
                if (index >= 0) {
                    int newSize = arrayBuffer.getSize();
                    if (index <= newSize) {
                        newSize++;
                        Object[] current = arrayBuffer.content;
                        // Grows only when capacity is short. elements is read again below so the
                        // shift and the write use whatever array is current after resizeStorage.
                        if (current.length < newSize) {
                            arrayBuffer.resizeStorage(newSize);
                        }
                        Object[] objectArray = arrayBuffer.content;
                        int size = arrayBuffer.getSize();
                        if (index != size) {
                            // copyInto(dest, src, destOffset index+1, start index, end size) moves
                            // the tail one slot right; it is skipped when appending at the end.
                            ArraysKt.copyInto(objectArray, objectArray, index + 1, index, size);
                        }
                        objectArray[index] = element;
                        // The size grows only after the element is written, so the count never
                        // covers an unfilled slot.
                        arrayBuffer.setSize(arrayBuffer.getSize() + 1);
                        return;
                    }
                }
                // Reached only for index < 0 or index > size.
                MutableVectorKt.checkIndex(this, index);
                // checkIndex throws for this index; if it returned, throw null raises
                // NullPointerException, so control never falls through.
                throw null;
            }
            default: {
                Object object = source;
                ((MutableObjectList)object).add(index, element);
                return;
            }
        }
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0: {
                ((MutableVector)source).clear();
                return;
            }
            default: {
                Object object = source;
                ((MutableObjectList)object).clear();
                return;
            }
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (kind) {
            case 0: {
                // The vector has no separate membership test here, so any index from indexOf of 0
                // or more counts as found.
                return ((MutableVector)source).indexOf(element) >= 0;
            }
            default: {
                Object object = source;
                return ((MutableObjectList)object).contains(element);
            }
        }
    }

    @Override
    public final int indexOf(Object element) {
        switch (kind) {
            case 0: {
                return ((MutableVector)source).indexOf(element);
            }
            default: {
                Object object = source;
                return ((MutableObjectList)object).indexOf(element);
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (kind) {
            case 0: {
                return ((MutableVector)source).isEmpty();
            }
            default: {
                return ((MutableObjectList)source)._size == 0;
            }
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        switch (kind) {
            case 0: {
                // Scans from the last index down and stops at the first match; null is matched by
                // identity and anything else by element.equals, and running out leaves i2 at -1;
                // for example, [a, null, a] with a returns 2.
                Object[] objectArray = ((MutableVector)source).content;
                int i2 = ((MutableVector)source).getSize() - 1;
                if (element == null) {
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
                MutableObjectList jsListImpl = (MutableObjectList)source;
                int n2 = jsListImpl._size - 1;
                Object[] objectArray = jsListImpl.content;
                while (n2 >= 0) {
                    // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so
                    // a null element is handled without a separate branch.
                    if (Intrinsics.areEqual(element, objectArray[n2])) {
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
                // The bounds check comes first, so an invalid index fails before removeAt shifts
                // anything.
                MutableVectorKt.checkIndex(this, index);
                return ((MutableVector)source).removeAt(index);
            }
            default: {
                Object object = source;
                AppComposeUiBridges.objectListCheckIndex(this, index);
                return ((MutableObjectList)object).removeAt(index);
            }
        }
    }

    @Override
    public final boolean add(Object element) {
        switch (kind) {
            case 0: {
                ((MutableVector)source).add(element);
                // Appending always changes the list, so both branches return true unconditionally.
                return true;
            }
            default: {
                Object object = source;
                ((MutableObjectList)object).add(element);
                return true;
            }
        }
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        switch (kind) {
            case 0: {
                MutableVector arrayBuffer = (MutableVector)source;
                // Uses the same 0..size range as add(int, Object); an empty collection returns
                // false before any resize or shift.
                if (index >= 0 && index <= arrayBuffer.getSize()) {
                    if (!elements.isEmpty()) {
                        int n2 = 0;
                        // Example: [x, y], index 1, elements [a, b] gives newSize 4; y moves from
                        // slot 1 to slot 3 (destOffset 1+2); a goes to slot 1 and b to slot 2,
                        // giving [x, a, b, y].
                        int newSize = elements.size() + arrayBuffer.getSize();
                        Object[] current = arrayBuffer.content;
                        if (current.length < newSize) {
                            arrayBuffer.resizeStorage(newSize);
                        }
                        Object[] objectArray = arrayBuffer.content;
                        if (index != arrayBuffer.getSize()) {
                            ArraysKt.copyInto(objectArray, objectArray, elements.size() + index, index, arrayBuffer.getSize());
                        }
                        for (Object item : elements) {
                            int n3 = n2 + 1;
                            // n2 counts the items written; it turns negative only if the int
                            // counter wraps, and that throws through throwIndexOverflow.
                            if (n2 < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            objectArray[n2 + index] = item;
                            n2 = n3;
                        }
                        // The size grows by elements.size() read again here, so the collection
                        // must not change size while this runs.
                        arrayBuffer.setSize(elements.size() + arrayBuffer.getSize());
                        return true;
                    }
                    return false;
                }
                MutableVectorKt.checkIndex(this, index);
                throw null;
            }
            default: {
                Object object = source;
                return ((MutableObjectList)object).addAll(index, elements);
            }
        }
    }

    @Override
    public final boolean containsAll(Collection elements) {
        switch (kind) {
            case 0: {
                // Returns false at the first element that is not present; an empty argument
                // returns true in both branches.
                Iterable iterable = elements;
                MutableVector arrayBuffer = (MutableVector)source;
                for (Object element : iterable) {
                    if (arrayBuffer.indexOf(element) >= 0) continue;
                    return false;
                }
                return true;
            }
            default: {
                Iterable iterable = elements;
                MutableObjectList jsListImpl = (MutableObjectList)source;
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
                // The start index goes to the helper unchecked here, so validating it is left to
                // that helper.
                return AppComposeUiBridges.vectorListIterator(this, index);
            }
            default: {
                return AppComposeUiBridges.objectListIterator(this, index);
            }
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (kind) {
            case 0: {
                // Both stores remove only the first matching occurrence and return whether one was
                // found.
                return ((MutableVector)source).remove(element);
            }
            default: {
                Object object = source;
                return ((MutableObjectList)object).remove(element);
            }
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        switch (kind) {
            case 0: {
                // Each element of the argument removes one occurrence through
                // MutableVector.remove, so store [a, a] with argument [a] leaves [a].
                Iterable iterable = (Iterable)elements;
                MutableVector arrayBuffer = (MutableVector)source;
                int n = arrayBuffer.getSize();
                Iterator iterator2 = iterable.iterator();
                while (true) {
                    if (!iterator2.hasNext()) {
                        return n != arrayBuffer.getSize();
                    }
                    Object element = iterator2.next();
                    arrayBuffer.remove(element);
                }
            }
            default: {
                MutableObjectList jsListImpl = (MutableObjectList)source;
                // An empty argument returns false at once; otherwise each item removes at most one
                // occurrence, as in the vector branch.
                if (elements.isEmpty()) return false;
                int n = jsListImpl._size;
                Iterator iterator2 = elements.iterator();
                while (iterator2.hasNext()) {
                    Object item = iterator2.next();
                    jsListImpl.remove(item);
                }
                return n != jsListImpl._size;
            }
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        switch (kind) {
            case 0: {
                MutableVector arrayBuffer = (MutableVector)source;
                int n = arrayBuffer.getSize();
                Object[] objectArray = arrayBuffer.content;
                // Walks from the end, so each removeAt shifts only slots that were already checked
                // and the indexes still to visit stay valid; for example, [a, b, c] retaining {a}
                // removes c, then b, and returns true.
                for (int i2 = n - 1; -1 < i2; i2--) {
                    if (!elements.contains(objectArray[i2])) {
                        arrayBuffer.removeAt(i2);
                    }
                }
                return n != arrayBuffer.getSize();
            }
            default: {
                MutableObjectList jsListImpl = (MutableObjectList)source;
                int n = jsListImpl._size;
                // The same backward walk applies to the object list; content is read on each pass,
                // and the result compares _size before and after.
                for (int i3 = n - 1; -1 < i3; i3--) {
                    if (!elements.contains(jsListImpl.content[i3])) {
                        jsListImpl.removeAt(i3);
                    }
                }
                return n != jsListImpl._size;
            }
        }
    }

    @Override
    public final Object set(int index, Object element) {
        switch (kind) {
            case 0: {
                // Returns the element that was replaced; the index is checked first, so an invalid
                // index never reaches the vector.
                MutableVectorKt.checkIndex(this, index);
                return ((MutableVector)source).set(index, element);
            }
            default: {
                Object object = source;
                // After the bounds check, the slot is swapped directly in the content array, and
                // the old value is returned as List.set requires.
                AppComposeUiBridges.objectListCheckIndex(this, index);
                Object[] objectArray = ((MutableObjectList)object).content;
                Object object2 = objectArray[index];
                objectArray[index] = element;
                return object2;
            }
        }
    }

}

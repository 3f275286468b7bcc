/*
 * Maps each view index i to parent index offset + i of a SnapshotStateList. Every read and write
 * first compares the structure count the view saved with the parent's current record. After each
 * write of its own, the view reads that count again, so its own change does not make the next call
 * fail. size is kept locally and adjusted by each write rather than asked of the parent. The
 * iterator walks the view by calling get, so each step repeats the check.
 */
package unnamed;

import androidx.compose.runtime.PreconditionsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableList;
import kotlin.jvm.internal.markers.KMutableListIterator;

/**
 * The [fromIndex, toIndex) view of a SnapshotStateList. Reads and writes go to the parent list at
 * offset; once the parent was structurally changed by anything else, the view fails with
 * ConcurrentModificationException.
 */
public final class SnapshotSubList implements List, KMutableList {
    public final SnapshotStateList parentList;
    public final int offset;
    /**
     * The parent's structural change count as this view last saw it.
     */
    public int structure;
    /**
     * Kept by hand: add raises it by one, remove lowers it by one, and retainAll lowers it by
     * however much the parent shrank.
     */
    public int size;

    public SnapshotSubList(SnapshotStateList parentList, int fromIndex, int toIndex) {
        this.parentList = parentList;
        this.offset = fromIndex;
        this.structure = SnapshotStateListOps.structure(parentList);
        this.size = toIndex - fromIndex;
    }

    private void validateModification() {
        SnapshotStateListOps.validateModification(parentList, structure);
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    @Override
    public final boolean containsAll(Collection elements) {
        // An empty collection gives true; each contains scans the view again and rechecks the
        // parent.
        for (Object element : elements) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        validateModification();
        // The index is checked against the view's size, not the parent's, so index size fails even
        // when the parent holds more elements.
        SnapshotStateListOps.validateRange(index, size);
        return parentList.get(offset + index);
    }

    @Override
    public final int indexOf(Object element) {
        validateModification();
        // Scans parent indices offset through offset + size - 1 and returns a view-relative index:
        // offset 2 with a match at parent index 4 gives 2.
        int end = offset + size;
        for (int i = offset; i < end; i++) {
            if (Intrinsics.areEqual(element, parentList.get(i))) {
                return i - offset;
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return size == 0;
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final int lastIndexOf(Object element) {
        validateModification();
        // Starts at the view's last parent index and walks back, so the last match wins.
        int index = offset + size - 1;
        while (index >= offset) {
            if (Intrinsics.areEqual(element, parentList.get(index))) {
                return index - offset;
            }
            index--;
        }
        return -1;
    }

    @Override
    public final boolean add(Object element) {
        validateModification();
        // Appending to the view inserts in the middle of the parent whenever the view stops short
        // of the parent's end.
        parentList.add(offset + size, element);
        size++;
        // Read again after the write, so this view's own structural change does not make its next
        // call throw.
        structure = SnapshotStateListOps.structure(parentList);
        return true;
    }

    @Override
    public final void add(int index, Object element) {
        validateModification();
        parentList.add(offset + index, element);
        size++;
        structure = SnapshotStateListOps.structure(parentList);
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        validateModification();
        // index is view-relative and is shifted by offset; size grows by the collection's size
        // only when the parent reports a change.
        boolean result = parentList.addAll(index + offset, elements);
        if (result) {
            size += elements.size();
            structure = SnapshotStateListOps.structure(parentList);
        }
        return result;
    }

    @Override
    public final boolean addAll(Collection elements) {
        return addAll(size, elements);
    }

    @Override
    public final void clear() {
        // An empty view returns without checking the parent, so clear on it never throws.
        if (size > 0) {
            validateModification();
            parentList.removeRange(offset, offset + size);
            size = 0;
            structure = SnapshotStateListOps.structure(parentList);
        }
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    /** A read-only iterator over the view: add, remove and set throw. */
    @Override
    public final ListIterator listIterator(int index) {
        validateModification();
        // current holds the index last returned, so starting one below index makes the first next
        // return index; listIterator(0) starts at -1. The start index is not checked here; a bad
        // one fails at next or previous through validateRange.
        return new SubListIterator(index - 1);
    }

    @Override
    public final boolean remove(Object element) {
        int index = indexOf(element);
        if (index >= 0) {
            remove(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        boolean removed = false;
        for (Object element : elements) {
            // remove is evaluated first so the || never skips it; each entry of elements removes
            // at most one match.
            removed = remove(element) || removed;
        }
        return removed;
    }

    @Override
    public final Object remove(int index) {
        validateModification();
        Object element = parentList.remove(offset + index);
        size--;
        structure = SnapshotStateListOps.structure(parentList);
        return element;
    }

    /** Keeps only the elements of the view that are in elements, in one write to the parent. */
    @Override
    public final boolean retainAll(Collection elements) {
        validateModification();
        // Absolute parent bounds are fixed before the write, and the count removed is the parent's
        // shrink afterwards: offset 2 and size 3 in a parent of 6, with one element dropped,
        // leaves 5, so removed is 1 and size becomes 2.
        int startSize = parentList.size();
        int start = offset;
        int end = offset + size;
        // The sub list is taken on the parent's builder, so all removals land in one record swap;
        // if none is dropped, the built list equals the old one and modifyWith makes no write.
        SnapshotStateListOps.modifyWith(parentList, list -> {
            ((List) list).subList(start, end).retainAll(elements);
            return Boolean.TRUE;
        });
        int removed = startSize - parentList.size();
        if (removed > 0) {
            structure = SnapshotStateListOps.structure(parentList);
            size -= removed;
        }
        return removed > 0;
    }

    @Override
    public final Object set(int index, Object element) {
        // Here the range is checked before the modification, the reverse of get's order.
        SnapshotStateListOps.validateRange(index, size);
        validateModification();
        Object result = parentList.set(index + offset, element);
        structure = SnapshotStateListOps.structure(parentList);
        return result;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Bounds are view-relative; toIndex may equal size, giving an empty tail view.
        if (!(fromIndex >= 0 && fromIndex <= toIndex && toIndex <= size)) {
            PreconditionsKt.throwIllegalArgumentException("fromIndex or toIndex are out of bounds");
        }
        validateModification();
        // The nested view shares the parent and adds this view's offset to both bounds.
        return new SnapshotSubList(parentList, fromIndex + offset, toIndex + offset);
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CollectionToArray.toArray(this, array);
    }

    private final class SubListIterator implements ListIterator, KMutableListIterator {
        private int current;

        SubListIterator(int current) {
            this.current = current;
        }

        @Override
        public boolean hasPrevious() {
            return current >= 0;
        }

        @Override
        public int nextIndex() {
            return current + 1;
        }

        @Override
        public Object previous() {
            int oldCurrent = current;
            // Returns the element at current and then steps back, so previous right after next
            // returns the same element: after next gives 0, previous gives 0 again and current is
            // -1.
            SnapshotStateListOps.validateRange(oldCurrent, size);
            current = oldCurrent - 1;
            return get(oldCurrent);
        }

        @Override
        public int previousIndex() {
            return current;
        }

        @Override
        public void add(Object element) {
            throw SnapshotStateListOps.modificationError();
        }

        @Override
        public boolean hasNext() {
            // current is the last index returned, so a next exists while current + 1 is still
            // below size.
            return current < size - 1;
        }

        @Override
        public Object next() {
            int newCurrent = current + 1;
            SnapshotStateListOps.validateRange(newCurrent, size);
            current = newCurrent;
            return get(newCurrent);
        }

        @Override
        public void remove() {
            throw SnapshotStateListOps.modificationError();
        }

        @Override
        public void set(Object element) {
            throw SnapshotStateListOps.modificationError();
        }
    }
}

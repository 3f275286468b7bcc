/*
 * Walks a SnapshotStateList by position, with index one behind the cursor; each step first checks
 * the list's structure count against the saved one, and its own add and remove re-read that count,
 * so only outside changes make it fail.
 */
package unnamed;

import java.util.ListIterator;

import kotlin.jvm.internal.markers.KMutableListIterator;

/**
 * List iterator of a SnapshotStateList. It reads and writes through the list, and fails with
 * ConcurrentModificationException once the list was structurally changed by anything else.
 */
public final class SnapshotListIterator implements ListIterator, KMutableListIterator {
    public final SnapshotStateList list;
    public int index;
    /**
     * This is the index last returned by next or previous, which remove and set act on; it is -1
     * after add or remove.
     */
    public int lastRequested;
    public int structure;

    public SnapshotListIterator(SnapshotStateList list, int offset) {
        this.list = list;
        // Offset 0 gives index -1, so next returns element 0 and hasPrevious is false.
        this.index = offset - 1;
        this.lastRequested = -1;
        this.structure = SnapshotStateListOps.structure(list);
    }

    @Override
    public final boolean hasPrevious() {
        return index >= 0;
    }

    @Override
    public final int nextIndex() {
        return index + 1;
    }

    @Override
    public final Object previous() {
        SnapshotStateListOps.validateModification(list, structure);
        SnapshotStateListOps.validateRange(index, list.size());
        lastRequested = index;
        Object element = list.get(index);
        index--;
        return element;
    }

    @Override
    public final int previousIndex() {
        return index;
    }

    @Override
    public final void add(Object element) {
        SnapshotStateListOps.validateModification(list, structure);
        list.add(index + 1, element);
        lastRequested = -1;
        // The new element sits before the cursor, so the following next skips it; at index 1, add
        // puts it at 2 and index becomes 2.
        index++;
        structure = SnapshotStateListOps.structure(list);
    }

    @Override
    public final boolean hasNext() {
        return index < list.size() - 1;
    }

    @Override
    public final Object next() {
        SnapshotStateListOps.validateModification(list, structure);
        int newIndex = index + 1;
        lastRequested = newIndex;
        SnapshotStateListOps.validateRange(newIndex, list.size());
        Object element = list.get(newIndex);
        index = newIndex;
        return element;
    }

    @Override
    public final void remove() {
        SnapshotStateListOps.validateModification(list, structure);
        list.remove(lastRequested);
        // After next returned 2, removing it leaves index 1, so next returns the element that slid
        // into 2; after previous returned 1, index likewise ends at 0.
        index = lastRequested - 1;
        lastRequested = -1;
        structure = SnapshotStateListOps.structure(list);
    }

    @Override
    public final void set(Object element) {
        SnapshotStateListOps.validateModification(list, structure);
        // Set needs a prior next or previous with no add or remove since.
        if (lastRequested < 0) {
            throw SnapshotStateListOps.invalidIteratorSet();
        }
        list.set(lastRequested, element);
        structure = SnapshotStateListOps.structure(list);
    }
}

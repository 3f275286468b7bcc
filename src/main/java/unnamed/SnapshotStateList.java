package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * List whose contents are a PersistentList held in a chain of snapshot state records. Reads go
 * through the record readable in the current snapshot. Writes build a new persistent list and
 * install it with a compare-and-set retry loop.
 */
public final class SnapshotStateList implements Parcelable, SnapshotObserver, List, RandomAccess, IteratorMarker {
    public static final Parcelable.Creator<SnapshotStateList> CREATOR = new SnapshotStateListCreator();

    public CachedSample state;

    public SnapshotStateList(PersistentList list) {
        SnapshotState snapshot = SnapshotManager.currentSnapshot();
        CachedSample first = new CachedSample(snapshot.getId(), list);
        // Outside the global snapshot, a second record with id 1 holding the same list is chained
        // after the first.
        if (!(snapshot instanceof GlobalSnapshot)) {
            first.next = new CachedSample(1L, list);
        }
        state = first;
    }

    @Override
    public final StateRecordBase getFirstRecord() {
        return state;
    }

    @Override
    public final boolean add(Object element) {
        int modCount;
        PersistentList list;
        boolean result;

        // The record's offset and list are read together under Preconditions.LOCK. The new list is
        // computed outside any lock. compareAndSet receives the offset read earlier together with
        // the new list. A false result rebuilds the new list from a fresh read and tries again.
        do {
            synchronized (Preconditions.LOCK) {
                CachedSample first = state;
                first.getClass();
                CachedSample record = (CachedSample) SnapshotManager.readable(first);
                modCount = record.offset;
                list = record.format;
            }
            list.getClass();
            PersistentList next = list.append(element);
            // An unchanged list means no write at all, so no writable record is created.
            if (next.equals(list)) {
                return false;
            }
            CachedSample first = state;
            first.getClass();

            SnapshotState snapshot;
            synchronized (SnapshotManager.LOCK) {
                snapshot = SnapshotManager.currentSnapshot();
                result = Preconditions.compareAndSet(
                        (CachedSample) SnapshotManager.writable(first, this, snapshot),
                        modCount,
                        next,
                        true
                );
            }

            // Called after leaving SnapshotManager.LOCK, once per attempt, including attempts that
            // fail.
            SnapshotManager.release(snapshot, this);
        } while (!result);

        return true;
    }

    @Override
    public final boolean addAll(Collection elements) {
        int modCount;
        PersistentList list;
        boolean result;

        do {
            synchronized (Preconditions.LOCK) {
                CachedSample first = state;
                first.getClass();
                CachedSample record = (CachedSample) SnapshotManager.readable(first);
                modCount = record.offset;
                list = record.format;
            }
            list.getClass();
            PersistentList next = list.appendAll(elements);
            if (Equality.areEqual(next, list)) {
                return false;
            }
            CachedSample first = state;
            first.getClass();

            SnapshotState snapshot;
            synchronized (SnapshotManager.LOCK) {
                snapshot = SnapshotManager.currentSnapshot();
                result = Preconditions.compareAndSet(
                        (CachedSample) SnapshotManager.writable(first, this, snapshot),
                        modCount,
                        next,
                        true
                );
            }

            SnapshotManager.release(snapshot, this);
        } while (!result);

        return true;
    }

    @Override
    public final void pushRecord(StateRecordBase record) {
        // New records are prepended, so state is always the head of the chain.
        record.next = state;
        state = (CachedSample) record;
    }

    @Override
    public final void clear() {
        // Unlike the other writers, clear has no retry loop or no-change check. Even an already
        // empty list gets a new writable record and bumped counters.
        CachedSample first = state;
        first.getClass();
        SnapshotState snapshot;
        synchronized (SnapshotManager.LOCK) {
            snapshot = SnapshotManager.currentSnapshot();
            CachedSample writable = (CachedSample) SnapshotManager.writable(first, this, snapshot);
            synchronized (Preconditions.LOCK) {
                writable.format = TinyPersistentList.EMPTY;
                // offset is the value the other writers capture as modCount before their
                // compareAndSet.
                writable.offset++;
                writable.size++;
            }
        }
        SnapshotManager.release(snapshot, this);
    }

    @Override
    public final int size() {
        return Preconditions.readCurrent(this).format.getSize();
    }

    @Override
    public final Object get(int i) {
        return Preconditions.readCurrent(this).format.get(i);
    }

    @Override
    public final boolean contains(Object element) {
        return Preconditions.readCurrent(this).format.contains(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        return Preconditions.readCurrent(this).format.containsAll(elements);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Clears the range through a builder. An empty range, or any range leaving the list equal to
     * before, writes nothing.
     */
    public final void removeRange(int fromIndex, int toIndex) {
        int modCount;
        PersistentList list;
        boolean result;

        do {
            synchronized (Preconditions.LOCK) {
                CachedSample first = state;
                first.getClass();
                CachedSample record = (CachedSample) SnapshotManager.readable(first);
                modCount = record.offset;
                list = record.format;
            }
            list.getClass();
            PersistentListBuilder builder = list.builder();
            builder.subList(fromIndex, toIndex).clear();
            PersistentList next = builder.build();
            if (Equality.areEqual(next, list)) {
                return;
            }
            CachedSample first = state;
            first.getClass();

            SnapshotState snapshot;
            synchronized (SnapshotManager.LOCK) {
                snapshot = SnapshotManager.currentSnapshot();
                result = Preconditions.compareAndSet(
                        (CachedSample) SnapshotManager.writable(first, this, snapshot),
                        modCount,
                        next,
                        true
                );
            }

            SnapshotManager.release(snapshot, this);
        } while (!result);
    }

    @Override
    public final int indexOf(Object element) {
        return Preconditions.readCurrent(this).format.indexOf(element);
    }

    @Override
    public final boolean isEmpty() {
        return Preconditions.readCurrent(this).format.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final int lastIndexOf(Object element) {
        return Preconditions.readCurrent(this).format.lastIndexOf(element);
    }

    @Override
    public final ListIterator listIterator() {
        return new SnapshotListIterator(this, 0);
    }

    @Override
    public final boolean remove(Object element) {
        int modCount;
        PersistentList list;
        boolean result;

        do {
            synchronized (Preconditions.LOCK) {
                CachedSample first = state;
                first.getClass();
                CachedSample record = (CachedSample) SnapshotManager.readable(first);
                modCount = record.offset;
                list = record.format;
            }
            list.getClass();
            // Removes only the first occurrence. When the element is absent, indexOf returns -1,
            // the list is unchanged, and the method returns false.
            int indexOf = list.indexOf(element);
            PersistentList newList;
            if (indexOf != -1) {
                newList = list.removeAt(indexOf);
            } else {
                newList = list;
            }
            if (newList.equals(list)) {
                return false;
            }
            CachedSample first = state;
            first.getClass();

            SnapshotState currentSnapshot;
            synchronized (SnapshotManager.LOCK) {
                currentSnapshot = SnapshotManager.currentSnapshot();
                result = Preconditions.compareAndSet(
                        (CachedSample) SnapshotManager.writable(first, this, currentSnapshot),
                        modCount,
                        newList,
                        true
                );
            }
            SnapshotManager.release(currentSnapshot, this);
        } while (!result);

        return true;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        int modCount;
        PersistentList list;
        boolean result;

        do {
            synchronized (Preconditions.LOCK) {
                CachedSample first = state;
                first.getClass();
                CachedSample record = (CachedSample) SnapshotManager.readable(first);
                modCount = record.offset;
                list = record.format;
            }
            list.getClass();
            // filter drops the elements the predicate accepts. If nothing is dropped, the same
            // list comes back and the method returns false.
            PersistentList next = list.filter(new FilterPredicate2(0, elements));
            if (Equality.areEqual(next, list)) {
                return false;
            }
            CachedSample first = state;
            first.getClass();

            SnapshotState snapshot;
            synchronized (SnapshotManager.LOCK) {
                snapshot = SnapshotManager.currentSnapshot();
                result = Preconditions.compareAndSet(
                        (CachedSample) SnapshotManager.writable(first, this, snapshot),
                        modCount,
                        next,
                        true
                );
            }

            SnapshotManager.release(snapshot, this);
        } while (!result);

        return true;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        return Preconditions.modifyWith(this, new FilterPredicate2(2, elements));
    }

    @Override
    public final Object set(int index, Object element) {
        // The old value comes from a read separate from the loop's read. An invalid index fails
        // here, before any write is attempted.
        Object old = get(index);
        boolean result;
        PersistentList currentList;
        int modCount;

        do {
            synchronized (Preconditions.LOCK) {
                CachedSample first = state;
                first.getClass();
                CachedSample record = (CachedSample) SnapshotManager.readable(first);
                modCount = record.offset;
                currentList = record.format;
            }

            currentList.getClass();
            PersistentList newList = currentList.setAt(index, element);

            if (newList.equals(currentList)) {
                return old;
            }

            CachedSample first = this.state;
            first.getClass();

            SnapshotState currentSnapshot;
            synchronized (SnapshotManager.LOCK) {
                currentSnapshot = SnapshotManager.currentSnapshot();
                // This is the only writer shown that passes false as the last compareAndSet
                // argument.
                result = Preconditions.compareAndSet(
                        (CachedSample) SnapshotManager.writable(first, this, currentSnapshot),
                        modCount,
                        newList,
                        false
                );
            }

            SnapshotManager.release(currentSnapshot, this);
        } while (!result);

        return old;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        boolean inBounds = false;
        // Valid bounds are 0 ≤ fromIndex ≤ toIndex ≤ size(). The sublist is constructed after the
        // report call either way.
        if (fromIndex >= 0 && fromIndex <= toIndex && toIndex <= size()) {
            inBounds = true;
        }
        if (!inBounds) {
            ErrorReporter.report("fromIndex or toIndex are out of bounds");
        }
        return new SnapshotSubList(this, fromIndex, toIndex);
    }

    @Override
    public final Object[] toArray() {
        return CollectionUtils.toArray(this);
    }

    @Override
    public final String toString() {
        CachedSample cachedSample = state;
        cachedSample.getClass();
        // Reads the readable record without taking Preconditions.LOCK.
        return "SnapshotStateList(value=" + ((CachedSample) SnapshotManager.readable(cachedSample)).format + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The parcel layout is the element count followed by exactly that many writeValue entries,
        // all taken from one read of the list.
        PersistentList persistentList = Preconditions.readCurrent(this).format;
        int size = persistentList.getSize();
        dest.writeInt(size);
        for (int i = 0; i < size; i++) {
            dest.writeValue(persistentList.get(i));
        }
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CollectionUtils.toArray(this, array);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new SnapshotListIterator(this, index);
    }

    public SnapshotStateList() {
        this(TinyPersistentList.EMPTY);
    }

    @Override
    public final void add(int index, Object element) {
        int modCount;
        PersistentList list;
        boolean result;

        do {
            synchronized (Preconditions.LOCK) {
                CachedSample first = state;
                first.getClass();
                CachedSample record = (CachedSample) SnapshotManager.readable(first);
                modCount = record.offset;
                list = record.format;
            }
            list.getClass();
            PersistentList next = list.insertAt(index, element);
            if (next.equals(list)) {
                return;
            }
            CachedSample first = state;
            first.getClass();

            SnapshotState snapshot;
            synchronized (SnapshotManager.LOCK) {
                snapshot = SnapshotManager.currentSnapshot();
                result = Preconditions.compareAndSet(
                        (CachedSample) SnapshotManager.writable(first, this, snapshot),
                        modCount,
                        next,
                        true
                );
            }
            SnapshotManager.release(snapshot, this);
        } while (!result);
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        return Preconditions.modifyWith(this, new IndexedCollectionAdder(index, 2, collection));
    }

    @Override
    public final Object remove(int index) {
        // Reads the element first, so an invalid index fails before the loop. The same value is
        // returned whether or not the write changes the list.
        Object item = get(index);
        int modCount;
        PersistentList list;
        boolean result;

        do {
            synchronized (Preconditions.LOCK) {
                CachedSample first = state;
                first.getClass();
                CachedSample record = (CachedSample) SnapshotManager.readable(first);
                modCount = record.offset;
                list = record.format;
            }
            list.getClass();
            PersistentList next = list.removeAt(index);
            if (next.equals(list)) {
                return item;
            }
            CachedSample first = state;
            first.getClass();

            SnapshotState snapshot;
            synchronized (SnapshotManager.LOCK) {
                snapshot = SnapshotManager.currentSnapshot();
                result = Preconditions.compareAndSet(
                        (CachedSample) SnapshotManager.writable(first, this, snapshot),
                        modCount,
                        next,
                        true
                );
            }
            SnapshotManager.release(snapshot, this);
        } while (!result);
        return item;
    }
}

/*
 * Provides a mutable List whose contents are an immutable PersistentList kept in snapshot state
 * records, so reads and writes follow Compose snapshot rules. Each read method takes the list of
 * the record returned by readCurrent. Most writes run an optimistic loop. The loop reads the
 * current record's offset and list, builds a changed list, commits it with compareAndSet on a
 * writable record under the snapshot lock, repeats while the commit fails, and reports each
 * attempt with notifyWrite. clear overwrites a writable record directly, while retainAll and
 * addAll at an index hand their change to modifyWith. The list can be written to a Parcel, and
 * CREATOR is the matching Parcelable creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.PreconditionsKt;
import androidx.compose.runtime.external.kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableList;

public final class SnapshotStateList implements Parcelable, StateObject, List, RandomAccess, KMutableList {
    /**
     * Matches writeToParcel, which writes the element count and then each element.
     */
    public static final Parcelable.Creator<SnapshotStateList> CREATOR = new SnapshotStateListCreator();

    /**
     * Head of the record chain; every read starts here through SnapshotKt.current, and
     * prependStateRecord pushes new records in front.
     */
    public CachedSample state;

    /**
     * The first record carries the creating snapshot's id; inside any snapshot other than the
     * global one, a second record with id 1 holding the same list is chained behind it.
     */
    public SnapshotStateList(PersistentList list) {
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        CachedSample first = new CachedSample(snapshot.getSnapshotId(), list);
        if (!(snapshot instanceof GlobalSnapshot)) {
            first.setNext$runtime(new CachedSample(1L, list));
        }
        state = first;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return state;
    }

    @Override
    public final boolean add(Object element) {
        int modCount;
        PersistentList list;
        boolean result;

        // The record's offset and list are read together under the state list lock. The new list is
        // computed outside any lock. compareAndSet receives the offset read earlier together with
        // the new list. A false result rebuilds the new list from a fresh read and tries again.
        do {
            // Offset and list come from the same record inside one lock, so the offset handed to
            // compareAndSet matches the list the new one was built from.
            synchronized (AppComposeUiBridges.snapshotStateListSync()) {
                CachedSample first = state;
                first.getClass();
                CachedSample record = (CachedSample) SnapshotKt.current(first);
                modCount = record.offset;
                list = record.value;
            }
            list.getClass();
            PersistentList next = list.add(element);
            // A result equal to the current list means there is nothing to write, so the method
            // returns false without touching any record.
            if (next.equals(list)) {
                return false;
            }
            CachedSample first = state;
            first.getClass();

            Snapshot snapshot;
            // The writable record is obtained and compared in one block under the snapshot lock,
            // so no other code holding that lock runs between the two steps.
            synchronized (SnapshotKt.getLock()) {
                snapshot = SnapshotKt.currentSnapshot();
                result = SnapshotStateListOps.compareAndSet(
                        (CachedSample) SnapshotKt.writableRecord(first, this, snapshot),
                        modCount,
                        next,
                        true
                );
            }

            // Called after leaving the snapshot lock, once per attempt, including attempts that
            // fail.
            SnapshotKt.notifyWrite(snapshot, this);
        } while (!result);

        // Reached only after a commit succeeded.
        return true;
    }

    /**
     * Same loop as add; adding an empty collection yields a list equal to the old one, so false is
     * returned and nothing is written.
     */
    @Override
    public final boolean addAll(Collection elements) {
        int modCount;
        PersistentList list;
        boolean result;

        do {
            synchronized (AppComposeUiBridges.snapshotStateListSync()) {
                CachedSample first = state;
                first.getClass();
                CachedSample record = (CachedSample) SnapshotKt.current(first);
                modCount = record.offset;
                list = record.value;
            }
            list.getClass();
            PersistentList next = list.addAll(elements);
            if (Intrinsics.areEqual(next, list)) {
                return false;
            }
            CachedSample first = state;
            first.getClass();

            Snapshot snapshot;
            synchronized (SnapshotKt.getLock()) {
                snapshot = SnapshotKt.currentSnapshot();
                result = SnapshotStateListOps.compareAndSet(
                        (CachedSample) SnapshotKt.writableRecord(first, this, snapshot),
                        modCount,
                        next,
                        true
                );
            }

            SnapshotKt.notifyWrite(snapshot, this);
        } while (!result);

        return true;
    }

    /**
     * The snapshot system hands records to this method through StateObject; the cast requires each
     * one to be a CachedSample.
     */
    @Override
    public final void prependStateRecord(StateRecord record) {
        record.setNext$runtime(state);
        state = (CachedSample) record;
    }

    /**
     * Unlike the other writes, clear neither reads nor compares the offset: it takes the state
     * list lock inside the snapshot lock and overwrites the writable record with an empty list,
     * incrementing both offset and size.
     */
    @Override
    public final void clear() {
        CachedSample first = state;
        first.getClass();
        Snapshot snapshot;
        synchronized (SnapshotKt.getLock()) {
            snapshot = SnapshotKt.currentSnapshot();
            CachedSample writable = (CachedSample) SnapshotKt.writableRecord(first, this, snapshot);
            synchronized (AppComposeUiBridges.snapshotStateListSync()) {
                writable.value = ExtensionsKt.persistentListOf();
                writable.offset++;
                writable.size++;
            }
        }
        SnapshotKt.notifyWrite(snapshot, this);
    }

    @Override
    public final int size() {
        // This and the other read methods see only the list of the record that readCurrent
        // returns, not a copy made at call time.
        return SnapshotStateListOps.readCurrent(this).value.size();
    }

    @Override
    public final Object get(int i) {
        return SnapshotStateListOps.readCurrent(this).value.get(i);
    }

    @Override
    public final boolean contains(Object element) {
        return SnapshotStateListOps.readCurrent(this).value.contains(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        return SnapshotStateListOps.readCurrent(this).value.containsAll(elements);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The range is cleared on a mutable builder of the current list; an empty range such as (2, 2)
     * gives an equal list, so the method returns without a write.
     */
    public final void removeRange(int fromIndex, int toIndex) {
        int modCount;
        PersistentList list;
        boolean result;

        do {
            synchronized (AppComposeUiBridges.snapshotStateListSync()) {
                CachedSample first = state;
                first.getClass();
                CachedSample record = (CachedSample) SnapshotKt.current(first);
                modCount = record.offset;
                list = record.value;
            }
            list.getClass();
            PersistentList.Builder builder = list.builder();
            builder.subList(fromIndex, toIndex).clear();
            PersistentList next = builder.build();
            if (Intrinsics.areEqual(next, list)) {
                return;
            }
            CachedSample first = state;
            first.getClass();

            Snapshot snapshot;
            synchronized (SnapshotKt.getLock()) {
                snapshot = SnapshotKt.currentSnapshot();
                result = SnapshotStateListOps.compareAndSet(
                        (CachedSample) SnapshotKt.writableRecord(first, this, snapshot),
                        modCount,
                        next,
                        true
                );
            }

            SnapshotKt.notifyWrite(snapshot, this);
        } while (!result);
    }

    @Override
    public final int indexOf(Object element) {
        return SnapshotStateListOps.readCurrent(this).value.indexOf(element);
    }

    @Override
    public final boolean isEmpty() {
        return SnapshotStateListOps.readCurrent(this).value.isEmpty();
    }

    /**
     * Same as listIterator(): a SnapshotListIterator that starts at index 0.
     */
    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final int lastIndexOf(Object element) {
        return SnapshotStateListOps.readCurrent(this).value.lastIndexOf(element);
    }

    @Override
    public final ListIterator listIterator() {
        return new SnapshotListIterator(this, 0);
    }

    /**
     * Only the first element equal to the argument is removed; if none is found the list is
     * unchanged and false is returned.
     */
    @Override
    public final boolean remove(Object element) {
        int modCount;
        PersistentList list;
        boolean result;

        do {
            synchronized (AppComposeUiBridges.snapshotStateListSync()) {
                CachedSample first = state;
                first.getClass();
                CachedSample record = (CachedSample) SnapshotKt.current(first);
                modCount = record.offset;
                list = record.value;
            }
            list.getClass();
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

            Snapshot currentSnapshot;
            synchronized (SnapshotKt.getLock()) {
                currentSnapshot = SnapshotKt.currentSnapshot();
                result = SnapshotStateListOps.compareAndSet(
                        (CachedSample) SnapshotKt.writableRecord(first, this, currentSnapshot),
                        modCount,
                        newList,
                        true
                );
            }
            SnapshotKt.notifyWrite(currentSnapshot, this);
        } while (!result);

        return true;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        int modCount;
        PersistentList list;
        boolean result;

        do {
            synchronized (AppComposeUiBridges.snapshotStateListSync()) {
                CachedSample first = state;
                first.getClass();
                CachedSample record = (CachedSample) SnapshotKt.current(first);
                modCount = record.offset;
                list = record.value;
            }
            list.getClass();
            // removeAll drops the elements the predicate accepts. If nothing is dropped, the same
            // list comes back and the method returns false.
            PersistentList next = list.removeAll(new ElementsPredicate(0, elements));
            if (Intrinsics.areEqual(next, list)) {
                return false;
            }
            CachedSample first = state;
            first.getClass();

            Snapshot snapshot;
            synchronized (SnapshotKt.getLock()) {
                snapshot = SnapshotKt.currentSnapshot();
                result = SnapshotStateListOps.compareAndSet(
                        (CachedSample) SnapshotKt.writableRecord(first, this, snapshot),
                        modCount,
                        next,
                        true
                );
            }

            SnapshotKt.notifyWrite(snapshot, this);
        } while (!result);

        return true;
    }

    /**
     * Unlike removeAll, the change goes through modifyWith with an ElementsPredicate built with 2
     * rather than 0.
     */
    @Override
    public final boolean retainAll(Collection elements) {
        return SnapshotStateListOps.modifyWith(this, new ElementsPredicate(2, elements));
    }

    /**
     * The old element is read through get before the loop, so an out-of-range index throws before
     * any write. It is returned even when the write is skipped; for example, setting index 1 of
     * [a, b] to b returns b with no commit. This is the only compareAndSet call here that passes
     * false as the last argument.
     */
    @Override
    public final Object set(int index, Object element) {
        Object old = get(index);
        boolean result;
        PersistentList currentList;
        int modCount;

        do {
            synchronized (AppComposeUiBridges.snapshotStateListSync()) {
                CachedSample first = state;
                first.getClass();
                CachedSample record = (CachedSample) SnapshotKt.current(first);
                modCount = record.offset;
                currentList = record.value;
            }

            currentList.getClass();
            PersistentList newList = currentList.set(index, element);

            if (newList.equals(currentList)) {
                return old;
            }

            CachedSample first = this.state;
            first.getClass();

            Snapshot currentSnapshot;
            synchronized (SnapshotKt.getLock()) {
                currentSnapshot = SnapshotKt.currentSnapshot();
                result = SnapshotStateListOps.compareAndSet(
                        (CachedSample) SnapshotKt.writableRecord(first, this, currentSnapshot),
                        modCount,
                        newList,
                        false
                );
            }

            SnapshotKt.notifyWrite(currentSnapshot, this);
        } while (!result);

        return old;
    }

    /**
     * Requires 0 <= fromIndex <= toIndex <= size(). Example: for size 3, (1, 3) is accepted and
     * (2, 1) throws IllegalArgumentException.
     */
    @Override
    public final List subList(int fromIndex, int toIndex) {
        boolean inBounds = false;
        if (fromIndex >= 0 && fromIndex <= toIndex && toIndex <= size()) {
            inBounds = true;
        }
        if (!inBounds) {
            PreconditionsKt.throwIllegalArgumentException("fromIndex or toIndex are out of bounds");
        }
        return new SnapshotSubList(this, fromIndex, toIndex);
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public final String toString() {
        CachedSample cachedSample = state;
        cachedSample.getClass();
        // Reads the current record without taking the state list lock.
        return "SnapshotStateList(value=" + ((CachedSample) SnapshotKt.current(cachedSample)).value + ")@" + hashCode();
    }

    /**
     * Count and elements come from one readCurrent list, so the count written matches the number
     * of values that follow; flags is not used.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        PersistentList persistentList = SnapshotStateListOps.readCurrent(this).value;
        int size = persistentList.size();
        dest.writeInt(size);
        for (int i = 0; i < size; i++) {
            dest.writeValue(persistentList.get(i));
        }
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CollectionToArray.toArray(this, array);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new SnapshotListIterator(this, index);
    }

    /**
     * Starts from an empty persistent list.
     */
    public SnapshotStateList() {
        this(ExtensionsKt.persistentListOf());
    }

    /**
     * Same loop as add(Object), but with no result; an invalid index throws from
     * PersistentList.add before the snapshot lock is taken.
     */
    @Override
    public final void add(int index, Object element) {
        int modCount;
        PersistentList list;
        boolean result;

        do {
            synchronized (AppComposeUiBridges.snapshotStateListSync()) {
                CachedSample first = state;
                first.getClass();
                CachedSample record = (CachedSample) SnapshotKt.current(first);
                modCount = record.offset;
                list = record.value;
            }
            list.getClass();
            PersistentList next = list.add(index, element);
            if (next.equals(list)) {
                return;
            }
            CachedSample first = state;
            first.getClass();

            Snapshot snapshot;
            synchronized (SnapshotKt.getLock()) {
                snapshot = SnapshotKt.currentSnapshot();
                result = SnapshotStateListOps.compareAndSet(
                        (CachedSample) SnapshotKt.writableRecord(first, this, snapshot),
                        modCount,
                        next,
                        true
                );
            }
            SnapshotKt.notifyWrite(snapshot, this);
        } while (!result);
    }

    /**
     * Hands the change to modifyWith through an IndexedCollectionAdder instead of the inline loop.
     */
    @Override
    public final boolean addAll(int index, Collection collection) {
        return SnapshotStateListOps.modifyWith(this, new IndexedCollectionAdder(index, 2, collection));
    }

    /**
     * The element is read first, so an out-of-range index throws from get before any write; that
     * element is what is returned.
     */
    @Override
    public final Object remove(int index) {
        Object item = get(index);
        int modCount;
        PersistentList list;
        boolean result;

        do {
            synchronized (AppComposeUiBridges.snapshotStateListSync()) {
                CachedSample first = state;
                first.getClass();
                CachedSample record = (CachedSample) SnapshotKt.current(first);
                modCount = record.offset;
                list = record.value;
            }
            list.getClass();
            PersistentList next = list.removeAt(index);
            if (next.equals(list)) {
                return item;
            }
            CachedSample first = state;
            first.getClass();

            Snapshot snapshot;
            synchronized (SnapshotKt.getLock()) {
                snapshot = SnapshotKt.currentSnapshot();
                result = SnapshotStateListOps.compareAndSet(
                        (CachedSample) SnapshotKt.writableRecord(first, this, snapshot),
                        modCount,
                        next,
                        true
                );
            }
            SnapshotKt.notifyWrite(snapshot, this);
        } while (!result);
        return item;
    }
}

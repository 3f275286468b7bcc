package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;

import java.util.ConcurrentModificationException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The record helpers of SnapshotStateList, its list iterator and its sub list: reading the current
 * record, swapping in a new list when no other write came first, mutating through a builder, and
 * the errors they throw.
 */
public abstract class SnapshotStateListOps {

    /** The list's record readable in the current snapshot (the read is observed). */
    public static final CachedSample readCurrent(SnapshotStateList list) {
        return (CachedSample) SnapshotKt.readable(list.state, list);
    }

    /** The structural change count of the list's current record. */
    public static final int structure(SnapshotStateList list) {
        return ((CachedSample) SnapshotKt.current(list.state)).size;
    }

    /**
     * Installs newList in record when its modification count is still modCount, counting a
     * structural change if asked; false when another write came first.
     */
    public static final boolean compareAndSet(CachedSample record, int modCount, PersistentList newList, boolean structural) {
        synchronized (AppComposeUiBridges.snapshotStateListSync()) {
            if (record.offset == modCount) {
                record.value = newList;
                if (structural) {
                    record.size++;
                }
                record.offset++;
                return true;
            }
            return false;
        }
    }

    /**
     * Runs block on a builder of the current list and installs the result, retrying while
     * another write comes first. Returns block's boolean result.
     */
    public static final boolean modifyWith(SnapshotStateList list, Function1 block) {
        Object result;
        while (true) {
            PersistentList oldList;
            int modCount;
            synchronized (AppComposeUiBridges.snapshotStateListSync()) {
                CachedSample current = (CachedSample) SnapshotKt.current(list.state);
                modCount = current.offset;
                oldList = current.value;
            }
            oldList.getClass();
            PersistentList.Builder builder = oldList.builder();
            result = block.invoke(builder);
            PersistentList newList = builder.build();
            if (Intrinsics.areEqual(newList, oldList)) {
                break;
            }
            CachedSample first = list.state;
            Snapshot snapshot;
            boolean updated;
            synchronized (SnapshotKt.getLock()) {
                snapshot = SnapshotKt.currentSnapshot();
                updated = compareAndSet((CachedSample) SnapshotKt.writableRecord(first, list, snapshot), modCount, newList, true);
            }
            SnapshotKt.notifyWrite(snapshot, list);
            if (updated) {
                break;
            }
        }
        return ((Boolean) result).booleanValue();
    }

    /** Throws unless 0 <= index < size. */
    public static final void validateRange(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") is out of bound of [0, " + size + ')');
        }
    }

    public static final void validateModification(SnapshotStateList list, int structure) {
        if (structure(list) != structure) {
            throw new ConcurrentModificationException();
        }
    }

    public static final IllegalStateException invalidIteratorSet() {
        throw new IllegalStateException("Cannot call set before the first call to next() or previous() or immediately after a call to add() or remove()");
    }

    public static final IllegalStateException modificationError() {
        throw new IllegalStateException("Cannot modify a state list through an iterator");
    }
}

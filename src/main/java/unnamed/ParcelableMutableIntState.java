/*
 * Snapshot-aware mutable int state for Compose that can also be written to a Parcel. Its value
 * lives in a chain of IntRecord entries headed by stateRecord. Reads go through the snapshot
 * system to pick the record visible to the current snapshot, and writes update a writable record
 * under the global snapshot lock and then report the write. The boxed getValue and setValue wrap
 * the int accessors.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.runtime.snapshots.StateObjectImpl;
import androidx.compose.runtime.snapshots.StateRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ParcelableMutableIntState extends StateObjectImpl implements Parcelable, SnapshotMutableState, ValueHolder, MutableState {
    public static final Parcelable.Creator<ParcelableMutableIntState> CREATOR;
    public IntRecord stateRecord;

    static {
        CREATOR = new StateParcelCreator(17);
    }

    public ParcelableMutableIntState(int i) {
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        IntRecord record = new IntRecord(i, snapshot.getSnapshotId());
        // Inside a non-global snapshot, a second record with snapshot id 1 is chained behind the
        // new one, so readers outside that snapshot still find the initial value.
        if (!(snapshot instanceof GlobalSnapshot)) {
            record.setNext$runtime(new IntRecord(i, 1L));
        }
        this.stateRecord = record;
    }

    @Override
    public final void prependStateRecord(StateRecord record) {
        record.getClass();
        this.stateRecord = (IntRecord) record;
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        IntRecord currentRecord = (IntRecord) current;
        IntRecord appliedRecord = (IntRecord) applied;
        // Concurrent changes merge only when both sides ended on the same int; otherwise null
        // reports a conflict that cannot be merged.
        if (currentRecord.value == appliedRecord.value) {
            return current;
        }
        return null;
    }

    @Override
    public final SnapshotMutationPolicy getPolicy() {
        return SnapshotStateKt.structuralEqualityPolicy();
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.stateRecord;
    }

    public final int getIntValue() {
        IntRecord record = this.stateRecord;
        return ((IntRecord) SnapshotKt.readable(record, this)).value;
    }

    @Override
    public final Object getValue() {
        return getIntValue();
    }

    public final void setIntValue(int i) {
        IntRecord current = (IntRecord) SnapshotKt.current(this.stateRecord);
        // Writing the value already present does nothing, so no record is created and no write is
        // reported.
        if (current.value != i) {
            IntRecord record = this.stateRecord;
            Snapshot snapshot;
            synchronized (SnapshotKt.getLock()) {
                snapshot = SnapshotKt.currentSnapshot();
                ((IntRecord) SnapshotKt.overwritableRecord(record, this, snapshot, current)).value = i;
            }
            // The write is reported after the lock is released.
            SnapshotKt.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object obj) {
        // Any Number is narrowed to int; a non-Number throws.
        setIntValue(((Number) obj).intValue());
    }

    @Override
    public final Object component1() {
        return getValue();
    }

    @Override
    public final Function1 component2() {
        return value -> {
            setValue(value);
            return Unit.INSTANCE;
        };
    }

    @Override
    public final String toString() {
        IntRecord record = this.stateRecord;
        return "MutableIntState(value=" + ((IntRecord) SnapshotKt.current(record)).value + ")@" + hashCode();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the current int is written, as a single int.
        parcel.writeInt(getIntValue());
    }
}

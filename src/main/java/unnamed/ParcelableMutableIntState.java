package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableIntState extends StateObjectBase implements Parcelable, SnapshotMutableValue, ValueHolder, MutableValue {
    public static final Parcelable.Creator<ParcelableMutableIntState> CREATOR;
    public IntRecord stateRecord;

    static {
        CREATOR = new StateParcelCreator(17);
    }

    /**
     * Inside a non-root snapshot, a second record with the same value and id 1 is chained after
     * the snapshot's own record.
     */
    public ParcelableMutableIntState(int i) {
        SnapshotState snapshot = SnapshotManager.currentSnapshot();
        IntRecord record = new IntRecord(i, snapshot.id());
        if (!(snapshot instanceof RootSnapshot)) {
            record.next = new IntRecord(i, 1L);
        }
        this.stateRecord = record;
    }

    @Override
    public final void setFirstStateRecord(StateRecordBase record) {
        record.getClass();
        this.stateRecord = (IntRecord) record;
    }

    @Override
    public final StateRecordBase mergeRecords(StateRecordBase previous, StateRecordBase current, StateRecordBase applied) {
        IntRecord currentRecord = (IntRecord) current;
        IntRecord appliedRecord = (IntRecord) applied;
        // Concurrent writes merge only when both sides hold the same value. Differing values
        // return null instead of a merged record.
        if (currentRecord.value == appliedRecord.value) {
            return current;
        }
        return null;
    }

    @Override
    public final MutationPolicy getPolicy() {
        return MutationPolicies.DEFAULT;
    }

    @Override
    public final StateRecordBase getFirstStateRecord() {
        return this.stateRecord;
    }

    public final int getIntValue() {
        IntRecord record = this.stateRecord;
        return ((IntRecord) SnapshotManager.readable(record, this)).value;
    }

    @Override
    public final Object getValue() {
        return getIntValue();
    }

    public final void setIntValue(int i) {
        IntRecord current = (IntRecord) SnapshotManager.currentRecord(this.stateRecord);
        // Writing the value already held is a no-op: no record is touched and no write is
        // notified.
        if (current.value != i) {
            IntRecord record = this.stateRecord;
            SnapshotState snapshot;
            // The snapshot and writable record are obtained under the global lock. Observers are
            // notified after the lock is released.
            synchronized (SnapshotManager.LOCK) {
                snapshot = SnapshotManager.currentSnapshot();
                ((IntRecord) SnapshotManager.overwritableRecord(record, this, snapshot, current)).value = i;
            }
            SnapshotManager.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object obj) {
        setIntValue(((Number) obj).intValue());
    }

    @Override
    public final String toString() {
        IntRecord record = this.stateRecord;
        return "MutableIntState(value=" + ((IntRecord) SnapshotManager.currentRecord(record)).value + ")@" + hashCode();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the current int is written; snapshot records are not carried through the parcel.
        parcel.writeInt(getIntValue());
    }
}

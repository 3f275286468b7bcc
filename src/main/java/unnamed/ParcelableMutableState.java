package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A snapshot state holding one value. policy decides when a write is a no-op and when merges
 * succeed.
 */
public final class ParcelableMutableState extends StateObjectBase implements Parcelable, ObservableState {
    public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new ParcelableMutableStateCreator();
    public final StateMutationPolicy policy;
    public TimedPayload current;

    public ParcelableMutableState(Object value, StateMutationPolicy policy) {
        this.policy = policy;
        SnapshotState currentSnapshot = SnapshotManager.currentSnapshot();
        TimedPayload timedPayload = new TimedPayload(currentSnapshot.getId(), value);
        // Outside the global snapshot, a second record with id 1 carrying the same value is
        // chained behind the first.
        if (!(currentSnapshot instanceof GlobalSnapshot)) {
            timedPayload.next = new TimedPayload(1L, value);
        }
        this.current = timedPayload;
    }

    @Override
    public final StateRecordBase getFirstStateRecord() {
        return this.current;
    }

    @Override
    public final StateRecordBase mergeRecords(StateRecordBase previous, StateRecordBase currentRecord, StateRecordBase applied) {
        TimedPayload timedPayload = (TimedPayload) previous;
        TimedPayload timedPayload2 = (TimedPayload) currentRecord;
        TimedPayload timedPayload3 = (TimedPayload) applied;
        StateMutationPolicy stateMutationPolicy = this.policy;
        if (stateMutationPolicy.equivalent(timedPayload2.payload, timedPayload3.payload)) {
            return currentRecord;
        }
        return null;
    }

    @Override
    public final void setFirstStateRecord(StateRecordBase stateRecordBase) {
        stateRecordBase.getClass();
        this.current = (TimedPayload) stateRecordBase;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final StateMutationPolicy getPolicy() {
        return this.policy;
    }

    @Override
    public final Object getValue() {
        return ((TimedPayload) SnapshotManager.readable(this.current, this)).payload;
    }

    @Override
    public final void setValue(Object value) {
        TimedPayload timedPayload = (TimedPayload) SnapshotManager.currentRecord(this.current);
        StateMutationPolicy stateMutationPolicy = this.policy;
        // An equivalent value skips both the write and the write notification.
        if (!stateMutationPolicy.equivalent(timedPayload.payload, value)) {
            TimedPayload timedPayload2 = this.current;
            SnapshotState snapshotState;
            // The writable record is taken under SnapshotManager.lock, and notifyWrite runs after
            // the lock is released.
            synchronized (SnapshotManager.lock) {
                snapshotState = SnapshotManager.currentSnapshot();
                ((TimedPayload) SnapshotManager.writableRecord(timedPayload2, this, snapshotState, timedPayload)).payload = value;
            }
            SnapshotManager.notifyWrite(snapshotState, this);
        }
    }

    @Override
    public final String toString() {
        StateRecordBase currentRecord = SnapshotManager.currentRecord(this.current);
        return "MutableState(value=" + ((TimedPayload) currentRecord).payload + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes the value, then a policy code: 0 for never-equal, 1 for structural, 2 for
        // referential. Any other policy is reported and gets no code. CREATOR must read the same
        // codes.
        parcel.writeValue(getValue());
        StateMutationPolicy policy = this.policy;
        int i = 1;
        Sentinels sentinels = Sentinels.NEVER_EQUAL;
        int i2 = 0;
        if (Equality.isEqual(policy, sentinels)) {
            i = i2;
        } else if (!Equality.isEqual(policy, SnapshotPolicies.STRUCTURAL)) {
            i = 2;
            if (!Equality.isEqual(policy, SnapshotPolicies.REFERENTIAL)) {
                ErrorLog.report("Only known types of MutableState's SnapshotMutationPolicy are supported");
                return;
            }
        }
        parcel.writeInt(i);
    }
}

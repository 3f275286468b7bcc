/*
 * Implements a Compose snapshot MutableState that can also be written to a Parcel. The value lives
 * in a chain of TimedPayload records headed by current. Reads go through SnapshotKt.readable and
 * writes through overwritableRecord under the snapshot lock. The SnapshotMutationPolicy decides
 * both when a write is skipped and how concurrent snapshot changes merge. writeToParcel stores the
 * value with a code for the policy, which CREATOR has to decode.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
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
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableMutableState extends StateObjectImpl implements Parcelable, SnapshotMutableState {
    public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new ParcelableMutableStateCreator();
    public final SnapshotMutationPolicy policy;
    /**
     * Head of the record chain; prependStateRecord replaces it and every read or write starts from
     * it.
     */
    public TimedPayload current;

    public ParcelableMutableState(Object value, SnapshotMutationPolicy policy) {
        this.policy = policy;
        Snapshot currentSnapshot = SnapshotKt.currentSnapshot();
        // The first record carries the creating snapshot's id; outside the global snapshot a
        // second record with id 1 and the same value is chained after it, so the value is not tied
        // only to that snapshot's id.
        TimedPayload timedPayload = new TimedPayload(currentSnapshot.getSnapshotId(), value);
        if (!(currentSnapshot instanceof GlobalSnapshot)) {
            timedPayload.setNext$runtime(new TimedPayload(1L, value));
        }
        this.current = timedPayload;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.current;
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord currentRecord, StateRecord applied) {
        TimedPayload timedPayload = (TimedPayload) previous;
        TimedPayload timedPayload2 = (TimedPayload) currentRecord;
        TimedPayload timedPayload3 = (TimedPayload) applied;
        SnapshotMutationPolicy stateMutationPolicy = this.policy;
        // Equivalent current and applied values need no merge and keep the current record;
        // otherwise policy.merge gets previous, current and applied, and a null result reports the
        // change as unmergeable.
        if (stateMutationPolicy.equivalent(timedPayload2.payload, timedPayload3.payload)) {
            return currentRecord;
        }
        Object merged = stateMutationPolicy.merge(timedPayload.payload, timedPayload2.payload, timedPayload3.payload);
        if (merged == null) {
            return null;
        }
        // The merged value goes into a fresh record made by applied.create(), not into any of the
        // three inputs.
        TimedPayload mergedRecord = (TimedPayload) timedPayload3.create();
        mergedRecord.payload = merged;
        return mergedRecord;
    }

    @Override
    public final void prependStateRecord(StateRecord stateRecordBase) {
        stateRecordBase.getClass();
        this.current = (TimedPayload) stateRecordBase;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final SnapshotMutationPolicy getPolicy() {
        return this.policy;
    }

    @Override
    public final Object getValue() {
        return ((TimedPayload) SnapshotKt.readable(this.current, this)).payload;
    }

    @Override
    public final void setValue(Object value) {
        TimedPayload timedPayload = (TimedPayload) SnapshotKt.current(this.current);
        SnapshotMutationPolicy stateMutationPolicy = this.policy;
        // A value equivalent under the policy writes nothing and notifies no one; e.g. under
        // structural equality, setting an equal list is skipped.
        if (!stateMutationPolicy.equivalent(timedPayload.payload, value)) {
            TimedPayload timedPayload2 = this.current;
            Snapshot snapshotState;
            // The writable record is fetched and filled while the snapshot lock is held;
            // notifyWrite runs only after the lock is released.
            synchronized (SnapshotKt.getLock()) {
                snapshotState = SnapshotKt.currentSnapshot();
                ((TimedPayload) SnapshotKt.overwritableRecord(timedPayload2, this, snapshotState, timedPayload)).payload = value;
            }
            SnapshotKt.notifyWrite(snapshotState, this);
        }
    }

    @Override
    public final Object component1() {
        return getValue();
    }

    @Override
    public final Function1 component2() {
        // Setter half for destructuring as (value, setValue).
        return value -> {
            setValue(value);
            return Unit.INSTANCE;
        };
    }

    @Override
    public final String toString() {
        StateRecord currentRecord = SnapshotKt.current(this.current);
        return "MutableState(value=" + ((TimedPayload) currentRecord).payload + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes the value, then a policy code: 0 for never-equal, 1 for structural, 2 for
        // referential. Any other policy throws IllegalStateException and gets no code. CREATOR
        // must read the same codes.
        parcel.writeValue(getValue());
        SnapshotMutationPolicy policy = this.policy;
        // The code starts at 1 for structural, drops to 0 for neverEqualPolicy, and becomes 2 only
        // once the referential check passes.
        int i = 1;
        SnapshotMutationPolicy sentinels = SnapshotStateKt.neverEqualPolicy();
        int i2 = 0;
        if (Intrinsics.areEqual(policy, sentinels)) {
            i = i2;
        } else if (!Intrinsics.areEqual(policy, SnapshotStateKt.structuralEqualityPolicy())) {
            i = 2;
            if (!Intrinsics.areEqual(policy, SnapshotStateKt.referentialEqualityPolicy())) {
                throw new IllegalStateException("Only known types of MutableState's SnapshotMutationPolicy are supported");
            }
        }
        parcel.writeInt(i);
    }
}

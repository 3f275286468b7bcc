/*
 * Snapshot state record carrying one long, so Compose snapshots can keep their own copy of it.
 * create copies the current value into a new record for a snapshot id, and assign overwrites this
 * record from another one.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

public final class DurationStateRecord extends StateRecord {
    public long durationMillis;

    public DurationStateRecord(long j, long j2) {
        super(j);
        this.durationMillis = j2;
    }

    @Override
    public final void assign(StateRecord stateRecordBase) {
        // Assumes the snapshot system only passes records of this same class; any other
        // StateRecord throws ClassCastException.
        this.durationMillis = ((DurationStateRecord) stateRecordBase).durationMillis;
    }

    @Override
    public final StateRecord create(long j) {
        return new DurationStateRecord(j, this.durationMillis);
    }

    @Override
    public final StateRecord create() {
        // With no id given, the record is tied to the snapshot current on the calling thread.
        return create(SnapshotKt.currentSnapshot().getSnapshotId());
    }
}

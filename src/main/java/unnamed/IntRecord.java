/*
 * Holds the int of one snapshot record. The snapshot system copies values between records with
 * assign and makes new records with create, each stamped with a snapshot id.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

/**
 * Snapshot record of a ParcelableMutableIntState: the int it holds in one snapshot.
 */
public final class IntRecord extends StateRecord {

    public int value;

    public IntRecord(int value, long snapshotId) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public final void assign(StateRecord other) {
        // Null-checks other before the cast; a record of another class fails the cast.
        other.getClass();
        value = ((IntRecord) other).value;
    }

    @Override
    public final StateRecord create(long snapshotId) {
        return new IntRecord(value, snapshotId);
    }

    @Override
    public final StateRecord create() {
        return create(SnapshotKt.currentSnapshot().getSnapshotId());
    }

}

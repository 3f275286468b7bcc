/*
 * Compose snapshot state record holding one payload. assign copies the payload from another
 * record, and both create methods build a new record that carries this record's payload.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

public final class TimedPayload extends StateRecord {

    public Object payload;

    public TimedPayload(long snapshotId, Object payload) {
        super(snapshotId);
        this.payload = payload;
    }

    @Override
    public final void assign(StateRecord other) {
        // other must be a non-null TimedPayload, or getClass or the cast throws.
        other.getClass();
        payload = ((TimedPayload) other).payload;
    }

    @Override
    public final StateRecord create(long snapshotId) {
        // The new record takes a fresh id from the current snapshot, not the given one.
        return new TimedPayload(SnapshotKt.currentSnapshot().getSnapshotId(), payload);
    }

    @Override
    public final StateRecord create() {
        // Uses the current snapshot's id, the same id the one-argument create would choose.
        return create(SnapshotKt.currentSnapshot().getSnapshotId());
    }

}

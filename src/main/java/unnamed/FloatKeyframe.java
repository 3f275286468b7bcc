/*
 * A Compose snapshot state record holding one float: assign copies the value from another record
 * of this type, and create makes a new record with the same value, the no-argument form stamped
 * with the current snapshot's id.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateRecord;

public final class FloatKeyframe extends StateRecord {
    public float value;

    public FloatKeyframe(float value, long time) {
        super(time);
        this.value = value;
    }

    @Override
    public final void assign(StateRecord stateRecordBase) {
        this.value = ((FloatKeyframe) stateRecordBase).value;
    }

    @Override
    public final StateRecord create(long time) {
        return new FloatKeyframe(this.value, time);
    }

    @Override
    public final StateRecord create() {
        return create(SnapshotKt.currentSnapshot().getSnapshotId());
    }
}

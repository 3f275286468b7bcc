/*
 * Owns a Compose MutableState of a Boolean with structural equality, so writing an equal value
 * does not count as a change; getValue returns the holder itself, not the stored Boolean.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class StateHolder implements ValueHolder {
    public final MutableState delegate;

    @Override
    public final Object getValue() {
        return this;
    }

    public StateHolder(boolean value) {
        this.delegate = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}

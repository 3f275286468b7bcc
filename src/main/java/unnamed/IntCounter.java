package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowImpl;

public final class IntCounter extends SharedFlowImpl implements ValueSource {

    public IntCounter(int i, int i2, BufferOverflow bufferPolicy) {
        super(i, i2, bufferPolicy);
    }

    @Override
    public final Object getValue() {
        Integer value;
        synchronized (this) {
            // Last element of the ring buffer (SharedFlowImpl's buffer fields are private: read through
            // getLastReplayedLocked)
            value = ((Number) getLastReplayedLocked()).intValue();
        }
        return value;
    }

    /**
     * Reads the last value and passes that value plus i to tryEmit under the same lock as
     * getValue.
     */
    public final void increment(int i) {
        synchronized (this) {
            tryEmit(((Number) getLastReplayedLocked()).intValue() + i);
        }
    }
}

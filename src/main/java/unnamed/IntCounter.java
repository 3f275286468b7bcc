package unnamed;

public final class IntCounter extends AbstractBuffer implements ValueSource {

    public IntCounter(int i, int i2, BufferPolicy bufferPolicy) {
        super(i, i2, bufferPolicy);
    }

    @Override
    public final Object getValue() {
        Integer value;
        synchronized (this) {
            Object[] buffer = this.buffer;
            // Last element of the ring buffer
            value = ((Number) buffer[(int) (replayIndex + (int) (getHead() + bufferSize - replayIndex) - 1L) & buffer.length - 1]).intValue();
        }
        return value;
    }

    /**
     * Reads the last value and passes that value plus i to setHead under the same lock as
     * getValue.
     */
    public final void increment(int i) {
        synchronized (this) {
            Object[] buffer = this.buffer;
            setHead(((Number) buffer[(int) (this.replayIndex + (int) (getHead() + bufferSize - this.replayIndex) - 1L) & buffer.length - 1]).intValue() + i);
        }
    }
}

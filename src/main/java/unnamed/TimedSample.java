package unnamed;

/** One value with the time it was taken (ms), kept in a short sample window. */
public final class TimedSample {
    public final long value;
    public final long timestamp;

    public TimedSample(long value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }
}

package unnamed;

/**
 * The sleep timer as the UI sees it: when playback stops (endTimeMs, 0 when the timer is off) and
 * the clock reading the countdown is shown against (currentTimeMs), both in milliseconds.
 */
public final class SleepTimerState {
    public final long endTimeMs;
    public final long currentTimeMs;

    public SleepTimerState(long endTimeMs, long currentTimeMs) {
        this.endTimeMs = endTimeMs;
        this.currentTimeMs = currentTimeMs;
    }

    /**
     * True while a stop time is set.
     */
    public final boolean isRunning() {
        return endTimeMs > 0L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SleepTimerState)) {
            return false;
        }
        SleepTimerState other = (SleepTimerState) obj;
        return endTimeMs == other.endTimeMs && currentTimeMs == other.currentTimeMs;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(endTimeMs) * 31 + Long.hashCode(currentTimeMs);
    }

    @Override
    public final String toString() {
        return "SleepTimerState(endTimeMs=" + endTimeMs + ", currentTimeMs=" + currentTimeMs + ")";
    }
}

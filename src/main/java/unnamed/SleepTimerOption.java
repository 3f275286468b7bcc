/*
 * Pairs a label resource id with a sleep-timer length in milliseconds, as a value whose equality,
 * hash and text form all use both fields.
 */
package unnamed;

public final class SleepTimerOption {
    public final int labelRes;
    public final long durationMs;

    public SleepTimerOption(int labelRes, long durationMs) {
        this.labelRes = labelRes;
        this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SleepTimerOption)) {
            return false;
        }
        SleepTimerOption other = (SleepTimerOption) o;
        if (labelRes != other.labelRes) {
            return false;
        }
        return durationMs == other.durationMs;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(labelRes) * 31;
        // Long.hashCode folds the high word into the low one. A duration of 60000ms hashes to
        // 60000, so labelRes 1 gives 31 + 60000 = 60031.
        return Long.hashCode(durationMs) + hash;
    }

    @Override
    public final String toString() {
        return "SleepTimerOption(labelRes=" + labelRes + ", durationMs=" + durationMs + ")";
    }
}

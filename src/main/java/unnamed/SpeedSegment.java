/*
 * Immutable value describing a time span in milliseconds with an int speed divisor. Construction
 * requires start before end, and equality and hashing use all three fields.
 */
package unnamed;

import androidx.media3.common.util.Assertions;

import java.util.Objects;

public final class SpeedSegment {
    public final long startTimeMs;
    public final long endTimeMs;
    public final int speedDivisor;

    public SpeedSegment(int speedDivisor, long startTimeMs, long endTimeMs) {
        // Equal times are rejected too: (500, 500) fails the check and throws
        // IllegalArgumentException.
        Assertions.checkArgument(startTimeMs < endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.speedDivisor = speedDivisor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class cls = o.getClass();
            // Requires the exact class, then compares start, end and divisor.
            return SpeedSegment.class == cls && this.startTimeMs == ((SpeedSegment) o).startTimeMs && this.endTimeMs == ((SpeedSegment) o).endTimeMs && this.speedDivisor == ((SpeedSegment) o).speedDivisor;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, which keeps the two consistent.
        return Objects.hash(Long.valueOf(this.startTimeMs), Long.valueOf(this.endTimeMs), Integer.valueOf(this.speedDivisor));
    }

    @Override
    public final String toString() {
        return "Segment: startTimeMs=" + this.startTimeMs + ", endTimeMs=" + this.endTimeMs + ", speedDivisor=" + this.speedDivisor;
    }
}

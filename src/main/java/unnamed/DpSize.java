/*
 * A width and height of Float dp values packed into one long, with the width in the high 32 bits
 * and the height in the low 32, compared and hashed by those bits.
 */
package unnamed;

public final class DpSize {

    public final long packedValue;

    public DpSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public final boolean equals(Object obj) {
        // Equality is on the raw bits, so two unspecified sizes with NaN halves are equal.
        return (obj instanceof DpSize) && this.packedValue == ((DpSize) obj).packedValue;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    public final String toString() {
        long j = this.packedValue;
        // Both packed halves NaN marks an unspecified size.
        if (j != 9205357640488583168L) {
            return Dp.formatDp(Float.intBitsToFloat((int) (j >> 32))) + " x "
                    + Dp.formatDp(Float.intBitsToFloat((int) (j & 4294967295L)));
        }
        return "DpSize.Unspecified";
    }
}

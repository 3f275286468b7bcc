/*
 * Wraps a width and height packed into one long, and compares, hashes and prints by that long
 * alone.
 */
package unnamed;

public final class PackedIntSize {
    // Width in the high 32 bits, height in the low 32 bits
    public final long packedSize;

    public PackedIntSize(long packedSize) {
        this.packedSize = packedSize;
    }

    public static final boolean sameSize(long first, long second) {
        return first == second;
    }

    public static String format(long packed) {
        // The high half is cast to int for the width and the low 32 bits are masked for the
        // height, so (1080L << 32) | 2340 prints as 1080 x 2340.
        return ((int) (packed >> 32)) + " x " + ((int) (4294967295L & packed));
    }

    public final boolean equals(Object obj) {
        if (obj instanceof PackedIntSize) {
            if (this.packedSize == ((PackedIntSize) obj).packedSize) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.packedSize);
    }

    public final String toString() {
        return format(this.packedSize);
    }
}

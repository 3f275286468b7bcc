/*
 * Holds one float and gives it value equality, ordering and hashing that all follow Float.compare,
 * so 0.0 and -0.0 count as different values. toString prints the value with a ".dp" suffix, or
 * "Dp.Unspecified" when it is NaN.
 */
package unnamed;

public final class Dp implements Comparable {
    public final float value;

    public Dp(float f) {
        this.value = f;
    }

    /**
     * NaN compares as greater than any other value and equal to NaN, consistent with equals below.
     */
    public static int compareFloats(float f, float f2) {
        int result = Float.compare(f, f2);
        if (result != 0) {
            // Float.compare may return any sign-carrying int, so the result is narrowed to exactly
            // -1 or 1.
            return result > 0 ? 1 : -1;
        }
        return 0;
    }

    public static final boolean isEqualFloat(float f, float f2) {
        return Float.compare(f, f2) == 0;
    }

    public static String formatDp(float f) {
        if (Float.isNaN(f)) {
            return "Dp.Unspecified";
        }
        return f + ".dp";
    }

    @Override
    public final int compareTo(Object obj) {
        // The cast makes comparing against anything other than a Dp throw ClassCastException.
        return compareFloats(this.value, ((Dp) obj).value);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Dp) && isEqualFloat(this.value, ((Dp) obj).value);
    }

    @Override
    public final int hashCode() {
        // Float.hashCode works on the float's bits with NaN made canonical, so it agrees with
        // equals: both NaNs hash alike, while 0.0 and -0.0 hash apart.
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return formatDp(this.value);
    }
}

/*
 * Helpers for doubles built on the significand and exponent of the IEEE 754 form, with the
 * significand read from Guava.
 */
package unnamed;

import com.google.common.primitives.Doubles;
import java.math.RoundingMode;

public abstract class DoubleMathUtils {
    public static final int MIN_INFINITY_BITS = 0;

    static {
        Math.log(2.0d);
    }

    public static boolean isMathematicalInteger(double d) {
        // True for zero, or when the significant bits after the leading one fit within the
        // exponent. Example: 3.0 has one such bit and exponent 1, so it is true; 2.5 has two such
        // bits and exponent 1, so it is false.
        return Doubles.isFinite(d) && (d == 0.0d || 52 - Long.numberOfTrailingZeros(getSignificand(d)) <= Math.getExponent(d));
    }

    public static boolean isPowerOfTwo(double x) {
        if (x > 0.0d && Doubles.isFinite(x)) {
            long significand = getSignificand(x);
            // A positive finite double is a power of two only when its significand has a single
            // set bit.
            return (significand & (significand - 1)) == 0;
        }
        return false;
    }

    public static int log2(double x) {
        // The mode is fixed, so the result is always the ceiling of log2(x).
        RoundingMode mode = RoundingMode.CEILING;
        com.google.common.base.Preconditions.checkArgument(x > 0.0d && Doubles.isFinite(x), "x must be positive and finite");
        int exponent = Math.getExponent(x);
        if (Math.getExponent(x) >= -1022) {
            boolean z = true;
            switch (mode) {
                case UNNECESSARY:
                    MusicUtils.checkNoRounding(isPowerOfTwo(x));
                    break;
                case DOWN:
                    if (exponent >= 0 || isPowerOfTwo(x)) {
                        z = false;
                    }
                    return z ? exponent + 1 : exponent;
                case UP:
                    if (exponent < 0 || isPowerOfTwo(x)) {
                        z = false;
                    }
                    exponent = z ? exponent + 1 : exponent;
                    break;
                case CEILING:
                    // Example: 8.0 has exponent 3 and is a power of two, giving 3; 10.0 also has
                    // exponent 3 but is not a power of two, giving 4.
                    return isPowerOfTwo(x) ? exponent : exponent + 1;
                case FLOOR:
                    break;
                case HALF_EVEN:
                case HALF_UP:
                case HALF_DOWN:
                    // significand scaled into [1, 2)
                    double xScaled = Double.longBitsToDouble(Double.doubleToRawLongBits(x)
                            & 0xfffffffffffffL | 0x3ff0000000000000L);
                    return xScaled * xScaled > 2.0d ? exponent + 1 : exponent;
                default:
                    throw new AssertionError();
            }
            return exponent;
        }
        // Subnormal inputs are scaled by 2^52 into the normal range, and 52 is then subtracted
        // from the result.
        return log2(x * 4.503599627370496E15d) - 52;
    }

    // Guava keeps DoubleUtils.getSignificand package-private, so it is reached by reflection.
    private static long getSignificand(double d) {
        return (Long) HiddenMemberBridges.callHiddenStatic("com.google.common.math.DoubleUtils", "getSignificand", new Class[]{double.class}, d);
    }
}

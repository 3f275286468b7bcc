/*
 * Holds a zero int and the result of PackedValues.pack on four zeros.
 */
package unnamed;

public abstract class ZeroValues {
    public static final int zeroInt = 0;
    public static final long zeroPacked = PackedValues.pack(0, 0, 0, 0);
}

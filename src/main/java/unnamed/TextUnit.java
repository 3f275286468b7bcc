/*
 * Wraps a raw long as a value type whose equality and hash use that long alone. toString names
 * three exact values: 0 as Unspecified, 0x100000000 as Sp and 0x200000000 as Em.
 */
package unnamed;

public final class TextUnit {

    public final long rawValue;

    public TextUnit(long rawValue) {
        this.rawValue = rawValue;
    }

    public static final boolean rawEquals(long a, long b) {
        return a == b;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TextUnit) {
            return rawValue == ((TextUnit) obj).rawValue;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(rawValue);
    }

    @Override
    public final String toString() {
        long value = rawValue;
        if (rawEquals(value, 0L)) {
            return "Unspecified";
        }
        // Any other raw value, including one with these high bits plus a nonzero lower part,
        // prints Invalid.
        if (rawEquals(value, 0x100000000L)) {
            return "Sp";
        }
        if (rawEquals(value, 0x200000000L)) {
            return "Em";
        }
        return "Invalid";
    }
}

package unnamed;

/**
 * An Index given by a plain int; two of them compare by value (MusicCoroutine kind 2).
 */
public final class IntIndex extends Index {
    public IntIndex(int value) {
        super(value);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof IntIndex && ((IntIndex) other).value == this.value);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "IntIndex(value=" + this.value + ")";
    }
}

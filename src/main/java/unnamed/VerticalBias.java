/*
 * Value type wrapping one float bias. Equality uses Float.compare, so NaN equals NaN and 0.0
 * differs from -0.0, which is consistent with Float.hashCode.
 */
package unnamed;

public final class VerticalBias
{
    public final float bias;


    public VerticalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VerticalBias)) return false;
        if (Float.compare(this.bias, ((VerticalBias) obj).bias) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        // Prints in the form Vertical(bias=0.5).
        return new StringBuilder("Vertical(bias=").append(this.bias).append(')').toString();
    }
}

/*
 * Scales font sizes by a constant factor: scale multiplies by fontScale and unscale divides by it,
 * so a factor of 1.5 maps 10 to 15 and back. Equality and hashing depend on the factor alone.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float fontScale) {
        this.fontScale = fontScale;
    }

    @Override
    public final float unscale(float f) {
        // A fontScale of 0 gives infinity, or NaN for an input of 0.
        return f / this.fontScale;
    }

    @Override
    public final float scale(float f) {
        return this.fontScale * f;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinearFontScaleConverter)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with hashCode.
        return Float.compare(this.fontScale, ((LinearFontScaleConverter) other).fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale);
    }

    @Override
    public final String toString() {
        return new StringBuilder("LinearFontScaleConverter(fontScale=").append(this.fontScale).append(')').toString();
    }
}

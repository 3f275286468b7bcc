package unnamed;

public final class TextGeometricTransform {

    /**
     * Neutral transform: scale 1 and no skew.
     */
    public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1.0f, 0.0f);

    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform that = (TextGeometricTransform) other;
        // Plain == on floats: a NaN field makes two distinct instances unequal, and 0.0f equals
        // -0.0f.
        return this.scaleX == that.scaleX && this.skewX == that.skewX;
    }

    @Override
    public final int hashCode() {
        // Hash is skewX + 31 * scaleX, built from the same two fields that equals compares.
        // Adding 0.0f turns -0.0f into 0.0f, so values that equals treats as equal hash alike.
        return Float.hashCode(this.skewX + 0.0f) + Float.hashCode(this.scaleX + 0.0f) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("TextGeometricTransform(scaleX=").append(this.scaleX).append(", skewX=").append(this.skewX).append(')').toString();
    }
}

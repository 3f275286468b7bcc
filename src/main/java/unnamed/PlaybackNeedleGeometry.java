/*
 * Immutable value holding a rectangle (left, top, width, height) and two packed offsets,
 * pivotLocal and pivot, with value-based equals, hashCode and toString.
 */
package unnamed;

public final class PlaybackNeedleGeometry {

    public final float left;
    public final float top;
    public final float width;
    public final float height;
    /**
     * Each offset is packed into a long and is compared and printed through ComposeScreenBridges.
     */
    public final long pivotLocal;
    public final long pivot;

    public PlaybackNeedleGeometry(float left, float top, float width, float height, long pivotLocal, long pivot) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.pivotLocal = pivotLocal;
        this.pivot = pivot;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackNeedleGeometry)) {
            return false;
        }
        PlaybackNeedleGeometry geometry = (PlaybackNeedleGeometry)other;
        // Floats are compared with Float.compare, so NaN equals NaN while 0.0 and -0.0 differ; the
        // packed offsets go through offsetEqual.
        return (Float.compare(this.left, geometry.left) == 0 && (Float.compare(this.top, geometry.top) == 0 && Float.compare(this.width, geometry.width) == 0 && Float.compare(this.height, geometry.height) == 0) && ComposeScreenBridges.offsetEqual(this.pivotLocal, geometry.pivotLocal)) && ComposeScreenBridges.offsetEqual(this.pivot, geometry.pivot);
    }

    @Override
    public final int hashCode() {
        // Expands to ((((h(left)·31 + h(top))·31 + h(width))·31 + h(height))·31 +
        // h(pivotLocal))·31 + h(pivot). Float.hashCode agrees with Float.compare's notion of
        // equality for the four floats.
        return mixLong(mixFloat(this.height, mixFloat(this.width, mixFloat(this.top, Float.hashCode(this.left) * 31, 31), 31), 31), 31, this.pivotLocal) + Long.hashCode(this.pivot);
    }

    // (hash + Float.hashCode(value)) * multiplier: one step of the field-by-field hash.
    private static int mixFloat(final float value, final int hash, final int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    // (hash + Long.hashCode(value)) * multiplier: the same step for a long field.
    private static int mixLong(final int hash, final int multiplier, final long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    @Override
    public final String toString() {
        // Offsets are rendered by offsetToString rather than printed as raw longs.
        String localString = ComposeScreenBridges.offsetToString(this.pivotLocal);
        String pivotString = ComposeScreenBridges.offsetToString(this.pivot);
        StringBuilder sb = new StringBuilder("PlaybackNeedleGeometry(left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", pivotLocal=");
        sb.append(localString);
        sb.append(", pivot=");
        sb.append(pivotString);
        sb.append(")");
        return sb.toString();
    }
}

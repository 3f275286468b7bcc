/*
 * Immutable rounded rectangle made of four float edges and four corner radii. Each radius is a
 * long packing the float bits of x and y. equals and hashCode cover all eight fields in field
 * order, and toString picks the shortest of three forms for the radii.
 */
package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

public final class RoundRect {
    public final long bottomLeftRadius;
    public final long bottomRightRadius;
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;
    public final long topLeftRadius;
    public final long topRightRadius;

    static {
        // Builds a round rect once with all-zero edges and radii when the class loads. The result
        // is not kept.
        new RoundRect(0.0f, 0.0f, 0.0f, 0.0f, 0L, 0L, 0L, 0L);
    }

    public RoundRect(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }

    public final boolean equals(Object obj) {
        boolean equals;
        if (this != obj) {
            if (obj instanceof RoundRect) {
                RoundRect roundRect = (RoundRect) obj;
                // Edges are compared with Float.compare, so NaN equals NaN while 0.0 and -0.0
                // differ; radii are compared as raw longs.
                if (Float.compare(this.left, roundRect.left) == 0 && Float.compare(this.top, roundRect.top) == 0 && Float.compare(this.right, roundRect.right) == 0 && Float.compare(this.bottom, roundRect.bottom) == 0) {
                    equals = this.topLeftRadius == roundRect.topLeftRadius;
                    if (equals) {
                        equals = this.topRightRadius == roundRect.topRightRadius;
                        if (equals) {
                            equals = this.bottomRightRadius == roundRect.bottomRightRadius;
                            if (equals) {
                                equals = this.bottomLeftRadius == roundRect.bottomLeftRadius;
                                if (equals) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 31-multiplier hash over left, top, right, bottom, topLeft, topRight and bottomRight,
        // with bottomLeft added last, so equal rectangles always hash alike.
        int hash = (((Float.hashCode(this.left) * 31 + Float.hashCode(this.top)) * 31 + Float.hashCode(this.right)) * 31 + Float.hashCode(this.bottom)) * 31;
        return Long.hashCode(this.bottomLeftRadius) + (((hash + Long.hashCode(this.topLeftRadius)) * 31 + Long.hashCode(this.topRightRadius)) * 31 + Long.hashCode(this.bottomRightRadius)) * 31;
    }

    public final String toString() {
        // Each edge is printed with one decimal place, e.g. 0.0, 0.0, 100.0, 50.0.
        String rect = GeometryUtilsKt.toStringAsFixed(this.left, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.top, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.right, 1) + ", " + GeometryUtilsKt.toStringAsFixed(this.bottom, 1);
        long topLeft = this.topLeftRadius;
        long topRight = this.topRightRadius;
        boolean same = topLeft == topRight;
        long bottomRight = this.bottomRightRadius;
        long bottomLeft = this.bottomLeftRadius;
        // When all four radii are the same long, one radius is printed; otherwise each corner is
        // printed separately through cornerRadiusToString.
        if (same && topRight == bottomRight && bottomRight == bottomLeft) {
            // A radius packs x in the high 32 bits and y in the low 32 bits
            if (Float.intBitsToFloat((int) (topLeft >> 32)) == Float.intBitsToFloat((int) (topLeft & 4294967295L))) {
                return "RoundRect(rect=" + rect + ", radius=" + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (topLeft >> 32)), 1) + ")";
            }
            return "RoundRect(rect=" + rect + ", x=" + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (topLeft >> 32)), 1) + ", y=" + GeometryUtilsKt.toStringAsFixed(Float.intBitsToFloat((int) (topLeft & 4294967295L)), 1) + ")";
        }
        return "RoundRect(rect=" + rect + ", topLeft=" + ComposeUiBridges.cornerRadiusToString(topLeft) + ", topRight=" + ComposeUiBridges.cornerRadiusToString(topRight) + ", bottomRight=" + ComposeUiBridges.cornerRadiusToString(bottomRight) + ", bottomLeft=" + ComposeUiBridges.cornerRadiusToString(bottomLeft) + ")";
    }
}

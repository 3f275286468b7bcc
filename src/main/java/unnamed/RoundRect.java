package unnamed;

/**
 * Each corner radius is a long packing two floats: x in the high 32 bits, y in the low 32 bits.
 */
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
        // Runs the factory once with all-zero edges and radius when the class loads. The result is
        // not kept.
        RoundRectFactory.of(0.0f, 0.0f, 0.0f, 0.0f, 0L);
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
                // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==.
                // This matches the Float.hashCode used in hashCode.
                if (Float.compare(this.left, roundRect.left) == 0 && Float.compare(this.top, roundRect.top) == 0 && Float.compare(this.right, roundRect.right) == 0 && Float.compare(this.bottom, roundRect.bottom) == 0) {
                    // The radii are compared pairwise in the order top-left, top-right,
                    // bottom-right, bottom-left. The first mismatch returns false.
                    equals = CornerRadii.sameRadius(this.topLeftRadius, roundRect.topLeftRadius);
                    if (equals) {
                        equals = CornerRadii.sameRadius(this.topRightRadius, roundRect.topRightRadius);
                        if (equals) {
                            equals = CornerRadii.sameRadius(this.bottomRightRadius, roundRect.bottomRightRadius);
                            if (equals) {
                                equals = CornerRadii.sameRadius(this.bottomLeftRadius, roundRect.bottomLeftRadius);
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
        // Edges are folded with multiplier 31 in the order left, top, right, bottom. The radii
        // follow, and bottom-left is added last without being multiplied.
        int hash = ColorFormat.hashFloat(this.bottom, ColorFormat.hashFloat(this.right, ColorFormat.hashFloat(this.top, Float.hashCode(this.left) * 31, 31), 31), 31);
        return Long.hashCode(this.bottomLeftRadius) + ColorFormat.hashLong(ColorFormat.hashLong(ColorFormat.hashLong(hash, 31, this.topLeftRadius), 31, this.topRightRadius), 31, this.bottomRightRadius);
    }

    public final String toString() {
        String rect = FocusTraversal.formatFloat(this.left) + ", " + FocusTraversal.formatFloat(this.top) + ", " + FocusTraversal.formatFloat(this.right) + ", " + FocusTraversal.formatFloat(this.bottom);
        long topLeft = this.topLeftRadius;
        long topRight = this.topRightRadius;
        boolean same = CornerRadii.sameRadius(topLeft, topRight);
        long bottomRight = this.bottomRightRadius;
        long bottomLeft = this.bottomLeftRadius;
        // When all four corners share one radius, a compact form is printed.
        if (same && CornerRadii.sameRadius(topRight, bottomRight) && CornerRadii.sameRadius(bottomRight, bottomLeft)) {
            // A radius packs x in the high 32 bits and y in the low 32 bits
            if (Float.intBitsToFloat((int) (topLeft >> 32)) == Float.intBitsToFloat((int) (topLeft & 4294967295L))) {
                return "RoundRect(rect=" + rect + ", radius=" + FocusTraversal.formatFloat(Float.intBitsToFloat((int) (topLeft >> 32))) + ")";
            }
            return "RoundRect(rect=" + rect + ", x=" + FocusTraversal.formatFloat(Float.intBitsToFloat((int) (topLeft >> 32))) + ", y=" + FocusTraversal.formatFloat(Float.intBitsToFloat((int) (topLeft & 4294967295L))) + ")";
        }
        // Differing corners are each described in full.
        return "RoundRect(rect=" + rect + ", topLeft=" + CornerRadii.describe(topLeft) + ", topRight=" + CornerRadii.describe(topRight) + ", bottomRight=" + CornerRadii.describe(bottomRight) + ", bottomLeft=" + CornerRadii.describe(bottomLeft) + ")";
    }
}

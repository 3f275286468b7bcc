/*
 * Immutable value describing an elliptical arc command: two radii, a rotation theta, the
 * isMoreThanHalf and isPositiveArc flags and the arc-start point, with field-wise equals, hashCode
 * and a readable toString.
 */
package unnamed;

public final class ArcToPathOp extends BitFlags {
    public final float radiusX;
    public final float radiusY;
    public final boolean isMoreThanHalf;
    public final boolean isPositiveArc;
    public final float arcStartX;
    public final float arcStartY;
    public final float theta;

    public ArcToPathOp(final float radiusX, final float radiusY, final float theta, final boolean isMoreThanHalf, final boolean isPositiveArc, final float arcStartX, final float arcStartY) {
        super(3);
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.theta = theta;
        this.isMoreThanHalf = isMoreThanHalf;
        this.isPositiveArc = isPositiveArc;
        this.arcStartX = arcStartX;
        this.arcStartY = arcStartY;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArcToPathOp)) {
            return false;
        }
        final ArcToPathOp arcToPathOp = (ArcToPathOp) obj;
        // Floats go through Float.compare rather than ==, so NaN equals NaN and 0.0f differs from
        // -0.0f; this matches Float.hashCode, so equal objects hash alike.
        return Float.compare(this.radiusX, arcToPathOp.radiusX) == 0 && Float.compare(this.radiusY, arcToPathOp.radiusY) == 0 && Float.compare(this.theta, arcToPathOp.theta) == 0 && this.isMoreThanHalf == arcToPathOp.isMoreThanHalf && this.isPositiveArc == arcToPathOp.isPositiveArc && Float.compare(this.arcStartX, arcToPathOp.arcStartX) == 0 && Float.compare(this.arcStartY, arcToPathOp.arcStartY) == 0;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash over the fields in constructor-argument order, with arcStartY added
        // last unmultiplied. Example: all floats 0 and both flags false (Boolean.hashCode(false)
        // is 1237) gives ((1237*31+1237)*31)*31 = 38040224.
        return Float.hashCode(this.arcStartY) + (((((Float.hashCode(this.radiusX) * 31 + Float.hashCode(this.radiusY)) * 31 + Float.hashCode(this.theta)) * 31 + Boolean.hashCode(this.isMoreThanHalf)) * 31 + Boolean.hashCode(this.isPositiveArc)) * 31 + Float.hashCode(this.arcStartX)) * 31;
    }

    @Override
    public final String toString() {
        // The radii are printed under the labels horizontalEllipseRadius and verticalEllipseRadius
        // rather than their field names.
        final StringBuilder sb = new StringBuilder("ArcTo(horizontalEllipseRadius=");
        sb.append(this.radiusX);
        sb.append(", verticalEllipseRadius=");
        sb.append(this.radiusY);
        sb.append(", theta=");
        sb.append(this.theta);
        sb.append(", isMoreThanHalf=");
        sb.append(this.isMoreThanHalf);
        sb.append(", isPositiveArc=");
        sb.append(this.isPositiveArc);
        sb.append(", arcStartX=");
        sb.append(this.arcStartX);
        sb.append(", arcStartY=");
        return sb.append(this.arcStartY).append(')').toString();
    }
}

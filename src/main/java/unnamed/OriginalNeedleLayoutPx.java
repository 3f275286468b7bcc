/*
 * Immutable value type holding the pixel sizes, margins and pivot point of a needle layout, with
 * equality, hashing and a text form over all eight fields. equals and hashCode use the same
 * fields, so equal objects always hash alike.
 */
package unnamed;

public final class OriginalNeedleLayoutPx {
    public final int needleHeightPx;
    public final int needleRightMarginPx;
    public final int needleShadowRightMarginPx;
    public final int needleTopMarginPx;
    public final int needleTopWidthPx;
    public final int needleWidthPx;
    public final float needlePivotYPx;
    public final float needlePivotXPx;

    public OriginalNeedleLayoutPx(int needleWidthPx, int needleHeightPx, int needleTopWidthPx, int needleTopMarginPx, int needleRightMarginPx, int needleShadowRightMarginPx, float needlePivotXPx, float needlePivotYPx) {
        this.needleWidthPx = needleWidthPx;
        this.needleHeightPx = needleHeightPx;
        this.needleTopWidthPx = needleTopWidthPx;
        this.needleTopMarginPx = needleTopMarginPx;
        this.needleRightMarginPx = needleRightMarginPx;
        this.needleShadowRightMarginPx = needleShadowRightMarginPx;
        this.needlePivotXPx = needlePivotXPx;
        this.needlePivotYPx = needlePivotYPx;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OriginalNeedleLayoutPx)) {
            return false;
        }
        OriginalNeedleLayoutPx other = (OriginalNeedleLayoutPx) obj;
        // The six int fields are checked first in one test, and any difference ends the
        // comparison.
        if (this.needleWidthPx != other.needleWidthPx || this.needleHeightPx != other.needleHeightPx || this.needleTopWidthPx != other.needleTopWidthPx || this.needleTopMarginPx != other.needleTopMarginPx || this.needleRightMarginPx != other.needleRightMarginPx || this.needleShadowRightMarginPx != other.needleShadowRightMarginPx) {
            return false;
        }
        // The floats go through Float.compare rather than ==, so two NaN pivots count as equal
        // while 0.0 and -0.0 do not, which matches Float.hashCode.
        if (Float.compare(this.needlePivotXPx, other.needlePivotXPx) != 0) {
            return false;
        }
        return Float.compare(this.needlePivotYPx, other.needlePivotYPx) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order, multiplying by 31 before each next field and
        // adding pivotY last without a multiplier; int overflow simply wraps. Example: with
        // needleShadowRightMarginPx 2 and every other field 0, the running value is 62 after that
        // field and 1922 after the pivotX step, so the result is 1922.
        int hash = Integer.hashCode(this.needleWidthPx) * 31;
        int combined = (hash + Integer.hashCode(this.needleHeightPx)) * 31;
        int combined2 = (combined + Integer.hashCode(this.needleTopWidthPx)) * 31;
        int combined3 = (combined2 + Integer.hashCode(this.needleTopMarginPx)) * 31;
        int combined4 = (combined3 + Integer.hashCode(this.needleRightMarginPx)) * 31;
        int combined5 = (combined4 + Integer.hashCode(this.needleShadowRightMarginPx)) * 31;
        int combinedFloat = (combined5 + Float.hashCode(this.needlePivotXPx)) * 31;
        return Float.hashCode(this.needlePivotYPx) + combinedFloat;
    }

    @Override
    public final String toString() {
        // Produces text such as OriginalNeedleLayoutPx(needleWidthPx=10, needleHeightPx=40, ...),
        // listing every field in constructor order.
        StringBuilder sb = new StringBuilder("OriginalNeedleLayoutPx(needleWidthPx=").append(this.needleWidthPx).append(", needleHeightPx=").append(this.needleHeightPx).append(", needleTopWidthPx=");
        sb.append(this.needleTopWidthPx);
        sb.append(", needleTopMarginPx=");
        sb.append(this.needleTopMarginPx);
        sb.append(", needleRightMarginPx=");
        sb.append(this.needleRightMarginPx);
        sb.append(", needleShadowRightMarginPx=");
        sb.append(this.needleShadowRightMarginPx);
        sb.append(", needlePivotXPx=");
        sb.append(this.needlePivotXPx);
        sb.append(", needlePivotYPx=");
        sb.append(this.needlePivotYPx);
        sb.append(")");
        return sb.toString();
    }
}

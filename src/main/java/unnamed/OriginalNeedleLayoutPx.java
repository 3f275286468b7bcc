package unnamed;

/**
 * Immutable pixel sizes for the needle layout. Equality and hash cover all eight fields.
 */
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
        if (this.needleWidthPx != other.needleWidthPx || this.needleHeightPx != other.needleHeightPx || this.needleTopWidthPx != other.needleTopWidthPx || this.needleTopMarginPx != other.needleTopMarginPx || this.needleRightMarginPx != other.needleRightMarginPx || this.needleShadowRightMarginPx != other.needleShadowRightMarginPx) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode below.
        if (Float.compare(this.needlePivotXPx, other.needlePivotXPx) != 0) {
            return false;
        }
        return Float.compare(this.needlePivotYPx, other.needlePivotYPx) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash folds fields in constructor order with multiplier 31, and the last field is
        // added without a further multiply. Reordering these steps changes hash values but not
        // equality.
        int hash = Integer.hashCode(this.needleWidthPx) * 31;
        int combined = ColorFormat.combineInt(this.needleHeightPx, hash, 31);
        int combined2 = ColorFormat.combineInt(this.needleTopWidthPx, combined, 31);
        int combined3 = ColorFormat.combineInt(this.needleTopMarginPx, combined2, 31);
        int combined4 = ColorFormat.combineInt(this.needleRightMarginPx, combined3, 31);
        int combined5 = ColorFormat.combineInt(this.needleShadowRightMarginPx, combined4, 31);
        int combinedFloat = ColorFormat.combineFloat(this.needlePivotXPx, combined5, 31);
        return Float.hashCode(this.needlePivotYPx) + combinedFloat;
    }

    @Override
    public final String toString() {
        // Fields are printed in constructor order, the same order as equals and hashCode.
        StringBuilder sb = ColorFormat.startBuilder("OriginalNeedleLayoutPx(needleWidthPx=", this.needleWidthPx, ", needleHeightPx=", this.needleHeightPx, ", needleTopWidthPx=");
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

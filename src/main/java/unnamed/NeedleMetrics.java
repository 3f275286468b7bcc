/*
 * Immutable set of eight dp measurements (size, top width, margins, shadow margin and pivot point)
 * with field-wise equals, hashCode and toString.
 */
package unnamed;

public final class NeedleMetrics {
    public final float widthDp;
    public final float heightDp;
    public final float topWidthDp;
    public final float topMarginDp;
    public final float rightMarginDp;
    public final float shadowRightMarginDp;
    public final float pivotXDp;
    public final float pivotYDp;

    public NeedleMetrics(final float f, final float f2, final float f3, final float f4, final float f5, final float f6, final float f7, final float f8) {
        this.widthDp = f;
        this.heightDp = f2;
        this.topWidthDp = f3;
        this.topMarginDp = f4;
        this.rightMarginDp = f5;
        this.shadowRightMarginDp = f6;
        this.pivotXDp = f7;
        this.pivotYDp = f8;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NeedleMetrics)) {
            return false;
        }
        final NeedleMetrics originalNeedleMetrics = (NeedleMetrics) obj;
        // Float.compare makes NaN equal to itself and 0.0f unequal to -0.0f, which matches
        // Float.hashCode, so equal objects hash alike.
        return Float.compare(this.widthDp, originalNeedleMetrics.widthDp) == 0 && Float.compare(this.heightDp, originalNeedleMetrics.heightDp) == 0 && Float.compare(this.topWidthDp, originalNeedleMetrics.topWidthDp) == 0 && Float.compare(this.topMarginDp, originalNeedleMetrics.topMarginDp) == 0 && Float.compare(this.rightMarginDp, originalNeedleMetrics.rightMarginDp) == 0 && Float.compare(this.shadowRightMarginDp, originalNeedleMetrics.shadowRightMarginDp) == 0 && Float.compare(this.pivotXDp, originalNeedleMetrics.pivotXDp) == 0 && Float.compare(this.pivotYDp, originalNeedleMetrics.pivotYDp) == 0;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash over the fields from widthDp to pivotYDp: each nested mixHash adds
        // one field and multiplies by 31, and pivotYDp is added last. Example: all fields 0.0f
        // give 0, while widthDp -0.0f alone gives Float.hashCode(-0.0f), Integer.MIN_VALUE,
        // multiplied by 31 seven times, which wraps back to Integer.MIN_VALUE because 31 is odd.
        return Float.hashCode(this.pivotYDp) + mixHash(this.pivotXDp, mixHash(this.shadowRightMarginDp, mixHash(this.rightMarginDp, mixHash(this.topMarginDp, mixHash(this.topWidthDp, mixHash(this.heightDp, Float.hashCode(this.widthDp) * 31, 31), 31), 31), 31), 31), 31);
    }

    // (hash + Float.hashCode(value)) * multiplier: one step of the field-by-field hash.
    private static int mixHash(final float value, final int hash, final int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    @Override
    public final String toString() {
        // The class is labelled OriginalNeedleMetrics in this text, not NeedleMetrics.
        return "OriginalNeedleMetrics(widthDp=" + this.widthDp + ", heightDp=" + this.heightDp + ", topWidthDp=" + this.topWidthDp + ", topMarginDp=" + this.topMarginDp + ", rightMarginDp=" + this.rightMarginDp + ", shadowRightMarginDp=" + this.shadowRightMarginDp + ", pivotXDp=" + this.pivotXDp + ", pivotYDp=" + this.pivotYDp + ")";
    }
}

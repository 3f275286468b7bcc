package unnamed;

/**
 * Foreground style painted by a shader brush with its own alpha, so it has no solid color.
 */
public final class BrushStyle implements ForegroundStyle {
    public final ShaderPaintBrush value;
    public final float alpha;

    public BrushStyle(ShaderPaintBrush value, float alpha) {
        this.value = value;
        this.alpha = alpha;
    }

    @Override // unnamed.ForegroundStyle
    public final float getAlpha() {
        return this.alpha;
    }

    @Override // unnamed.ForegroundStyle
    public final long getColor() {
        // Always reports the unspecified color, because the paint comes from the brush.
        int marker = ColorConstants.marker;
        return ColorConstants.unspecified;
    }

    @Override // unnamed.ForegroundStyle
    public final PaintBrush getValue() {
        return this.value;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BrushStyle(value=");
        sb.append(this.value);
        sb.append(", alpha=");
        return ColorFormat.appendAndClose(sb, this.alpha, ')');
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrushStyle)) {
            return false;
        }
        BrushStyle brushStyle = (BrushStyle) obj;
        // Float.compare makes NaN alphas equal and treats 0.0 and -0.0 as different, which matches
        // Float.hashCode.
        return Equality.areEqual(this.value, brushStyle.value) && Float.compare(this.alpha, brushStyle.alpha) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.alpha) + (this.value.hashCode() * 31);
    }
}

/*
 * Text foreground style that paints with a shader brush at a given alpha instead of a solid color;
 * equality and hashing cover both the brush and the alpha.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.ShaderBrush;

import kotlin.jvm.internal.Intrinsics;

public final class BrushStyle extends RawTextForegroundStyle {
    public final ShaderBrush value;
    public final float alpha;

    public BrushStyle(ShaderBrush value, float alpha) {
        this.value = value;
        this.alpha = alpha;
    }

    @Override // androidx.compose.ui.text.style.TextForegroundStyle
    public final float getAlpha() {
        return this.alpha;
    }

    @Override // unnamed.RawTextForegroundStyle (TextForegroundStyle.color, packed)
    public final long getColor() {
        // No solid color applies, so the unspecified-color sentinel is reported and the paint
        // comes from getBrush.
        return ColorKt.UnspecifiedColor;
    }

    @Override // androidx.compose.ui.text.style.TextForegroundStyle
    public final Brush getBrush() {
        return this.value;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("BrushStyle(value=");
        sb.append(this.value);
        sb.append(", alpha=");
        return sb.append(this.alpha).append(')').toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrushStyle)) {
            return false;
        }
        BrushStyle brushStyle = (BrushStyle) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
        return Intrinsics.areEqual(this.value, brushStyle.value) && Float.compare(this.alpha, brushStyle.alpha) == 0;
    }

    public final int hashCode() {
        // value is dereferenced directly, so hashCode needs a non-null brush.
        return Float.hashCode(this.alpha) + (this.value.hashCode() * 31);
    }
}

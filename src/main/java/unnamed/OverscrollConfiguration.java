/*
 * Immutable value holding an overscroll glow color and drawing padding, always built with a fixed
 * color and zero padding.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.jvm.internal.Intrinsics;

public final class OverscrollConfiguration {
    public final long glowColor;
    public final PaddingValues drawPadding;

    public OverscrollConfiguration() {
        long color = ColorKt.Color(4284900966L);
        PaddingValues padding = PaddingValues.Companion.getZero();
        this.glowColor = color;
        this.drawPadding = padding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            Class cls = obj != null ? obj.getClass() : null;
            // Equality needs an object of exactly this class with the same packed color value and
            // equal padding; null or another type gives false.
            if (OverscrollConfiguration.class.equals(cls)) {
                obj.getClass();
                OverscrollConfiguration other = (OverscrollConfiguration) obj;
                return this.glowColor == other.glowColor
                        && Intrinsics.areEqual(this.drawPadding, other.drawPadding);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the color hash times 31 with the padding hash, matching the fields that equals
        // compares.
        return this.drawPadding.hashCode() + (Long.hashCode(this.glowColor) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OverscrollConfiguration(glowColor=");
        sb.append(SelectionColors.describe(this.glowColor));
        sb.append(", drawPadding=");
        sb.append(this.drawPadding);
        sb.append(')');
        return sb.toString();
    }
}

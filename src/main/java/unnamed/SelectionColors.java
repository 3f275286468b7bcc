package unnamed;

import androidx.compose.ui.graphics.Float16Kt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

/**
 * Holds two colors packed in longs.
 */
public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionColors)) {
            return false;
        }
        SelectionColors other = (SelectionColors) obj;
        // Colors are compared as packed longs (Color equality).
        return this.selectionHandleColor == other.selectionHandleColor
                && this.selectionBackgroundColor == other.selectionBackgroundColor;
    }

    public final int hashCode() {
        // Combines as background + handle * 31, so swapping the two colors usually changes the
        // hash.
        return Long.hashCode(this.selectionBackgroundColor) + (Long.hashCode(this.selectionHandleColor) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        sb.append(describe(this.selectionHandleColor));
        sb.append(", selectionBackgroundColor=");
        sb.append(describe(this.selectionBackgroundColor));
        sb.append(')');
        return sb.toString();
    }

    /**
     * Color.toString for a packed color, "Color(red, green, blue, alpha, colorSpace)" (its Java
     * name toString-impl is mangled). sRGB colors (color space id 0 in the low 6 bits) keep 8-bit
     * ARGB in the upper 32 bits; others keep half-float red, green, blue and a 10-bit alpha.
     */
    public static String describe(long color) {
        boolean srgb = (color & 0x3fL) == 0L;
        float red = srgb ? ((color >>> 48) & 0xffL) / 255.0f : Float16Kt.halfToFloat((short) ((color >>> 48) & 0xffffL));
        float green = srgb ? ((color >>> 40) & 0xffL) / 255.0f : Float16Kt.halfToFloat((short) ((color >>> 32) & 0xffffL));
        float blue = srgb ? ((color >>> 32) & 0xffL) / 255.0f : Float16Kt.halfToFloat((short) ((color >>> 16) & 0xffffL));
        float alpha = srgb ? ((color >>> 56) & 0xffL) / 255.0f : ((color >>> 6) & 0x3ffL) / 1023.0f;
        String space = ColorSpaces.INSTANCE.getColorSpace$ui_graphics_release((int) (color & 0x3fL)).getName();
        return "Color(" + red + ", " + green + ", " + blue + ", " + alpha + ", " + space + ")";
    }
}

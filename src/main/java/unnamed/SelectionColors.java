package unnamed;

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
        // Colors are compared with Colors.isSame rather than ==, so equality follows that helper's
        // rules for packed colors.
        return Colors.isSame(this.selectionHandleColor, other.selectionHandleColor)
                && Colors.isSame(this.selectionBackgroundColor, other.selectionBackgroundColor);
    }

    public final int hashCode() {
        int marker = Colors.initMarker;
        // Combines as background + handle * 31, so swapping the two colors usually changes the
        // hash.
        return Long.hashCode(this.selectionBackgroundColor) + (Long.hashCode(this.selectionHandleColor) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        ColorFormat.appendColor(this.selectionHandleColor, sb, ", selectionBackgroundColor=");
        sb.append((Object) Colors.describe(this.selectionBackgroundColor));
        sb.append(')');
        return sb.toString();
    }
}

package unnamed;

/**
 * Immutable set of the five packed colors of a ContextMenu. equals and hashCode cover exactly
 * these five fields; a new field must be added to both, or equal menus may hash differently.
 */
public final class ContextMenuColors {

    /**
     * The color of the background container of the ContextMenu.
     */
    public final long backgroundColor;

    /**
     * The color of the text of the ContextMenu items.
     */
    public final long textColor;

    /**
     * The color of the icons of the ContextMenu items.
     */
    public final long iconColor;

    /**
     * The color of the text of the ContextMenu items when they are disabled.
     */
    public final long disabledTextColor;

    /**
     * The color of the icons of the ContextMenu items when they are disabled.
     */
    public final long disabledIconColor;

    public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor,
            long disabledIconColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.disabledTextColor = disabledTextColor;
        this.disabledIconColor = disabledIconColor;
    }

    @Override
    public final boolean equals(Object otherc) {
        if (this == otherc) {
            return true;
        } else if (otherc == null || !(otherc instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors other = (ContextMenuColors) otherc;

        // Fields are compared only as packed colors (Color equality), and the first mismatch returns false.
        if (this.backgroundColor != other.backgroundColor) return false;

        if (this.textColor != other.textColor) return false;

        if (this.iconColor != other.iconColor) return false;

        if (this.disabledTextColor != other.disabledTextColor) return false;

        if (this.disabledIconColor != other.disabledIconColor) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31, the last one added without
        // multiplying. Reordering changes hash values but not equality.
        int result = ((((Long.hashCode(this.backgroundColor) * 31 + Long.hashCode(this.textColor)) * 31
                + Long.hashCode(this.iconColor)) * 31) + Long.hashCode(this.disabledTextColor)) * 31;

        return Long.hashCode(this.disabledIconColor) + result;
    }

    @Override
    public final String toString() {
        StringBuilder r = new StringBuilder();
        r.append("ContextMenuColors(backgroundColor=");
        // Each call appends one color and then the label of the next field. The last color is
        // formatted directly and followed by the closing parenthesis.
        // (Color.toString is SelectionColors.describe, see there.)
        r.append(SelectionColors.describe(this.backgroundColor)).append(", textColor=");
        r.append(SelectionColors.describe(this.textColor)).append(", iconColor=");
        r.append(SelectionColors.describe(this.iconColor)).append(", disabledTextColor=");
        r.append(SelectionColors.describe(this.disabledTextColor)).append(", disabledIconColor=");
        r.append(SelectionColors.describe(this.disabledIconColor));
        r.append(')');
        return r.toString();
    }
}

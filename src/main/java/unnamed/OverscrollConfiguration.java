package unnamed;

public final class OverscrollConfiguration {
    public final long glowColor;
    public final FixedPaddingValues drawPadding;

    /**
     * Every instance gets the same fixed color and padding, so any two instances compare equal.
     */
    public OverscrollConfiguration() {
        long color = ColorValues.fromArgb(4284900966L);
        FixedPaddingValues padding = Paddings.create(0.0f, 3);
        this.glowColor = color;
        this.drawPadding = padding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            Class cls = obj != null ? obj.getClass() : null;
            // An exact class match is required; null or any other class gives false.
            if (OverscrollConfiguration.class.equals(cls)) {
                obj.getClass();
                OverscrollConfiguration other = (OverscrollConfiguration) obj;
                return ColorTokens.colorsEqual(this.glowColor, other.glowColor)
                        && Equality.areEqual(this.drawPadding, other.drawPadding);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = ColorTokens.HASH_SEED;
        // Combines the same two fields that equals compares: the color hash times 31 plus the
        // padding hash.
        return this.drawPadding.hashCode() + (Long.hashCode(this.glowColor) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OverscrollConfiguration(glowColor=");
        ColorFormat.appendColor(this.glowColor, sb, ", drawPadding=");
        sb.append(this.drawPadding);
        sb.append(')');
        return sb.toString();
    }
}

package unnamed;

/** Modifier element that puts the default hover icon and a touch bounds expansion on its node. */
public final class StylusHoverIconElement extends ModifierNodeElement {
    public final Expansion icon;

    public StylusHoverIconElement(Expansion icon) {
        this.icon = icon;
    }

    @Override
    public ModifierNode create() {
        return new StylusHoverIconModifier(HoverIconDefaults.DEFAULT_ICON, icon);
    }

    @Override
    public void update(ModifierNode node) {
        // The node must be a StylusHoverIconModifier, or the cast throws.
        HoverIconNode hoverIconNode = (StylusHoverIconModifier) node;

        // The icon is reset only when it differs, so an unchanged node is not invalidated.
        if (!Equality.areEqual(hoverIconNode.hoverIcon, HoverIconDefaults.DEFAULT_ICON)) {
            hoverIconNode.hoverIcon = HoverIconDefaults.DEFAULT_ICON;
            if (hoverIconNode.attached) {
                // only refresh when the node is attached
                hoverIconNode.invalidate();
            }
        }
        // Touch bounds are always replaced, and this change never triggers an invalidate.
        hoverIconNode.touchBounds = icon;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            // The default icon is compared with itself, so equality depends only on icon.
            return o instanceof StylusHoverIconElement that
                    && HoverIconDefaults.DEFAULT_ICON.equals(HoverIconDefaults.DEFAULT_ICON)
                    && Equality.areEqual(icon, that.icon);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The constant part is the same for every element, so the hash varies only with icon,
        // which keeps it consistent with equals.
        int result = HashPrimitives.combineBoolean(1022 * 31, 31, false);
        result = result + (icon != null ? icon.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "StylusHoverIconModifierElement(icon=" + HoverIconDefaults.DEFAULT_ICON
                + ", overrideDescendants=false"
                + ", touchBoundsExpansion=" + icon
                + ")";
    }
}

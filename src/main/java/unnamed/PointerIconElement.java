/*
 * Modifier element that attaches a PointerIconNode set to Equality.defaultIcon. It holds no
 * parameters of its own, so every instance is equal and hashes like the default icon.
 */
package unnamed;

final class PointerIconElement extends ModifierNodeElement {
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointerIconElement)) {
            return false;
        }
        return true;
    }

    /**
     * A new node starts with the default icon and ImageLoading.defaultValue as its current value.
     */
    public final Node create() {
        PointerIconKind icon = Equality.defaultIcon;
        DefaultNodeValue initialValue = ImageLoading.defaultValue;
        PointerIconNode pointerIconNode = new PointerIconNode();
        pointerIconNode.currentValue = initialValue;
        pointerIconNode.icon = icon;
        return pointerIconNode;
    }

    public final void update(Node node) {
        PointerIconNode pointerIconNode = (PointerIconNode) node;
        PointerIconKind icon = Equality.defaultIcon;
        // Nothing happens while the node already has the default icon. When the icon differs, the
        // holder's value, if a holder is attached, becomes the current value, and onValueChanged
        // runs only when that value changed.
        if (pointerIconNode.icon != icon) {
            pointerIconNode.icon = icon;
            ValueHolder holder = pointerIconNode.holder;
            if (holder != null) {
                NodeValue value = holder.value;
                if (!Equality.areEqual(value, pointerIconNode.currentValue)) {
                    pointerIconNode.currentValue = value;
                    pointerIconNode.onValueChanged();
                }
            }
        }
    }

    public final int hashCode() {
        return Equality.defaultIcon.hashCode();
    }
}

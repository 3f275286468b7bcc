package unnamed;

final class StateModifierElement extends ModifierNodeElement {
    public final ElementData data;

    public StateModifierElement(ElementData data) {
        this.data = data;
    }

    @Override
    public final ModifierNode create() {
        ElementNode node = new ElementNode();
        node.data = this.data;
        return node;
    }

    @Override
    public final void update(ModifierNode node) {
        // The node is detached from the old owner before it is attached to the new one, so it is
        // never held by both. Either data may be null.
        ElementNode elementNode = (ElementNode) node;
        ElementData oldData = elementNode.data;
        if (oldData != null) {
            oldData.owner.detach(elementNode);
        }
        ElementData newData = this.data;
        if (newData != null) {
            newData.owner.attach(elementNode);
        }
        elementNode.data = newData;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality rests only on data, so the runtime can skip update when an equal element is
        // supplied. hashCode follows the same field.
        return this == obj || ((obj instanceof StateModifierElement) && Equality.areEqual(data, ((StateModifierElement) obj).data));
    }

    @Override
    public final int hashCode() {
        return data.hashCode();
    }
}

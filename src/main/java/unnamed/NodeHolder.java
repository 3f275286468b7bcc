package unnamed;

public final class NodeHolder extends ModifierNodeElement {
    public NodeImpl node;
    public TreeState treeState;

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final ModifierNode create() {
        return new NodeImpl(this);
    }

    @Override
    public final void update(ModifierNode node) {
        NodeImpl nodeImpl = (NodeImpl) node;
    }

    @Override
    public final int hashCode() {
        return 234;
    }
}

package unnamed;

final class NodeElement extends o42 {
    public final Invokable onChanged;

    public NodeElement(Invokable onChanged) {
        this.onChanged = onChanged;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality uses the identity of onChanged, and hashCode hashes that same object, so equal
        // elements share a hash.
        return (obj instanceof NodeElement) && this.onChanged == ((NodeElement) obj).onChanged;
    }

    @Override
    public final i42 f() {
        return new OnChangedNode(this.onChanged);
    }

    @Override
    public final void g(i42 node) {
        // Reuses the existing node and swaps in the new callback.
        OnChangedNode onChangedNode = (OnChangedNode) node;
        Invokable invokable = onChangedNode.onChanged = this.onChanged;
        // The coordinator update runs only when i.v is set on the node.
        if (onChangedNode.i.v) {
            ScreenHost wrapped = FocusTraversal.requireCoordinator(onChangedNode, 2).wrapped;
            if (wrapped != null) {
                wrapped.updateBlock(invokable, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.onChanged.hashCode();
    }
}

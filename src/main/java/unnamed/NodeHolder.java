/*
 * Compose modifier element that creates a NodeImpl bound to this holder. Equality is by identity,
 * the hash is a fixed 234, and update only casts the node to NodeImpl.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

import kotlinx.coroutines.CompletableDeferred;

public final class NodeHolder extends ModifierNodeElement {
    public NodeImpl node;
    public CompletableDeferred treeState;

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final Modifier.Node create() {
        return new NodeImpl(this);
    }

    @Override
    public final void update(Modifier.Node node) {
        NodeImpl nodeImpl = (NodeImpl) node;
    }

    @Override
    public final int hashCode() {
        return 234;
    }
}

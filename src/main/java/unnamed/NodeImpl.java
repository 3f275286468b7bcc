package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The node a NodeHolder element creates; it keeps the element that created it.
 */
public final class NodeImpl extends Modifier.Node {
    public final NodeHolder holder;

    public NodeImpl(NodeHolder holder) {
        this.holder = holder;
    }
}

/*
 * Wraps a graphics-layer block as a Compose modifier element: create builds a
 * BlockGraphicsLayerModifier node holding it, and update moves a newer block into the existing
 * node.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function1;

final class BlockGraphicsLayerElement extends ModifierNodeElement {
    public final Function1 onChanged;

    public BlockGraphicsLayerElement(Function1 onChanged) {
        this.onChanged = onChanged;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Blocks are compared by reference, so a new lambda instance counts as a change and leads
        // Compose to call update.
        return (obj instanceof BlockGraphicsLayerElement) && this.onChanged == ((BlockGraphicsLayerElement) obj).onChanged;
    }

    @Override
    public final Modifier.Node create() {
        return new BlockGraphicsLayerModifier(this.onChanged);
    }

    @Override
    public final void update(Modifier.Node node) {
        BlockGraphicsLayerModifier onChangedNode = (BlockGraphicsLayerModifier) node;
        // The block is stored before the invalidation below, so that call passes on the new block.
        onChangedNode.setLayerBlock(this.onChanged);
        // The coordinator update runs only when the node is attached; invalidateLayerBlock passes
        // the new block to the wrapped coordinator's updateLayerBlock.
        if (onChangedNode.getNode().isAttached()) {
            onChangedNode.invalidateLayerBlock();
        }
    }

    @Override
    public final int hashCode() {
        // Equal elements share one block object, so they also share this hash.
        return this.onChanged.hashCode();
    }
}

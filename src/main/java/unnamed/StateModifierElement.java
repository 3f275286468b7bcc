package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.relocation.BringIntoViewRequesterNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;

final class StateModifierElement extends ModifierNodeElement {
    public final BringIntoViewRequester data;

    public StateModifierElement(BringIntoViewRequester data) {
        this.data = data;
    }

    @Override
    public final Modifier.Node create() {
        BringIntoViewRequesterNode node = new BringIntoViewRequesterNode(this.data);
        return node;
    }

    @Override
    public final void update(Modifier.Node node) {
        // The node is detached from the old owner before it is attached to the new one, so it is
        // never held by both (updateRequester removes the node from the old requester's nodes,
        // adds it to the new one's and stores the new requester).
        BringIntoViewRequesterNode elementNode = (BringIntoViewRequesterNode) node;
        elementNode.updateRequester(this.data);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality rests only on data, so the runtime can skip update when an equal element is
        // supplied. hashCode follows the same field.
        return this == obj || ((obj instanceof StateModifierElement) && Intrinsics.areEqual(data, ((StateModifierElement) obj).data));
    }

    @Override
    public final int hashCode() {
        return data.hashCode();
    }
}

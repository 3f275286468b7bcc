package unnamed;

import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDrop_androidKt;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Visits the descendants of a ChainedNode during a drag (kind 2): the first one whose bounds hold
 * the event's position is stored in result and the traversal stops there.
 */
public final class TraversalAction implements Function1 {
    public final Ref.ObjectRef result;
    public final ChainedNode owner;
    public final DragAndDropEvent event;
    public final int kind;

    public TraversalAction(Ref.ObjectRef result, ChainedNode owner, DragAndDropEvent event, int kind) {
        this.result = result;
        this.owner = owner;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        ChainedNode child = (ChainedNode) value;
        if (AppComposeInputBridges.containsPoint(child, child.frameTime, DragAndDrop_androidKt.getPositionInRoot(this.event))) {
            this.result.element = child;
            return TraverseDescendantsAction.CancelTraversal;
        }
        return TraverseDescendantsAction.ContinueTraversal;
    }
}

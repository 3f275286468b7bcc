/*
 * Tracks which descendant drag-and-drop node currently lies under a drag position, and passes drag
 * calls along a chain of linked nodes. updateEdge first hit-tests the node held in previous and
 * searches descendants only when that fails. It then activates the newly found node, deactivates
 * the one it replaces and stores the result back in previous. The other edge methods forward along
 * one link or both, and onDetach drops both links.
 */
package unnamed;

import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDrop_androidKt;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNodeKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ChainedNode extends RawLayoutAwareNode implements TraversableNode {
    /**
     * Set through setFrameTime and passed to containsPoint together with this node when the node
     * that holds it as previous hit-tests it in updateEdge.
     */
    public long frameTime;
    /**
     * updateEdge overwrites this with the node found under the latest drag position, or null when
     * none was found; deactivateEdge clears it.
     */
    public ChainedNode previous;
    public ChainedNode next;

    /**
     * Asks previous when it is set, otherwise next; a node with neither link answers false.
     */
    public final boolean hasEdge() {
        ChainedNode previousNode = this.previous;
        if (previousNode == null) {
            ChainedNode nextNode = this.next;
            if (nextNode != null) {
                return nextNode.hasEdge();
            }
            return false;
        }
        return previousNode.hasEdge();
    }

    /**
     * Forwards to next when it is set, otherwise to previous; a node with neither link does
     * nothing.
     */
    public final void activateEdge() {
        ChainedNode nextNode = this.next;
        if (nextNode == null) {
            ChainedNode previousNode = this.previous;
            if (previousNode != null) {
                previousNode.activateEdge();
            }
        } else {
            nextNode.activateEdge();
        }
    }

    /**
     * Forwards to both links, next first, then forgets previous, so the following updateEdge
     * treats any hit as a newly found target.
     */
    public final void deactivateEdge() {
        ChainedNode nextNode = this.next;
        if (nextNode != null) {
            nextNode.deactivateEdge();
        }
        ChainedNode previousNode = this.previous;
        if (previousNode != null) {
            previousNode.deactivateEdge();
        }
        this.previous = null;
    }

    public final void updateEdge(DragAndDropEvent constraints) {
        ChainedNode previousNode = this.previous;
        ChainedNode target;
        // The tracked node is kept without a search while it still contains the event's root
        // position, tested with that node's own frameTime.
        if (previousNode != null && AppComposeInputBridges.containsPoint(previousNode, previousNode.frameTime, DragAndDrop_androidKt.getPositionInRoot(constraints))) {
            target = previousNode;
        } else {
            TraversableNode found;
            // A detached node skips the descendant search and counts as having no target.
            if (!getNode().isAttached()) {
                found = null;
            } else {
                Ref.ObjectRef mutableRef = new Ref.ObjectRef();
                // The action stores the match in mutableRef; traverseDescendants visits only
                // descendants that share this node's traverse key.
                TraversableNodeKt.traverseDescendants(this, new TraversalAction(mutableRef, this, constraints, 2));
                found = (TraversableNode) mutableRef.element;
            }
            target = (ChainedNode) found;
        }
        // Four cases follow: target found, target lost, target changed, or no change. Example:
        // with previous null and a hit on node B, B is activated and updated, and next is
        // deactivated.
        if (target != null && previousNode == null) {
            target.activateEdge();
            target.updateEdge(constraints);
            ChainedNode nextNode = this.next;
            if (nextNode != null) {
                nextNode.deactivateEdge();
            }
        } else if (target == null && previousNode != null) {
            // On losing the target, handling falls back to next before the old node is
            // deactivated.
            ChainedNode nextNode = this.next;
            if (nextNode != null) {
                nextNode.activateEdge();
                nextNode.updateEdge(constraints);
            }
            previousNode.deactivateEdge();
        } else if (!Intrinsics.areEqual(target, previousNode)) {
            if (target != null) {
                target.activateEdge();
                target.updateEdge(constraints);
            }
            if (previousNode != null) {
                previousNode.deactivateEdge();
            }
        } else if (target != null) {
            // Same node as before, so it only receives the update.
            target.updateEdge(constraints);
        } else {
            // No target before or now, so the update goes to next.
            ChainedNode nextNode = this.next;
            if (nextNode != null) {
                nextNode.updateEdge(constraints);
            }
        }
        // Written last, after any deactivateEdge on the old node has already cleared that node's
        // own previous.
        this.previous = target;
    }

    public final void resetEdge() {
        ChainedNode nextNode = this.next;
        if (nextNode == null) {
            ChainedNode previousNode = this.previous;
            if (previousNode != null) {
                previousNode.resetEdge();
                return;
            }
            return;
        }
        nextNode.resetEdge();
    }

    @Override
    public final void setFrameTime(long frameTime) {
        this.frameTime = frameTime;
    }

    @Override
    public final Object getTraverseKey() {
        // The library's own drag-and-drop traversal key (a private object).
        return AppDataBridges.readHiddenStaticField("androidx.compose.ui.draganddrop.DragAndDropNode$Companion$DragAndDropTraversableKey", "INSTANCE");
    }

    @Override
    public final void onDetach() {
        this.next = null;
        this.previous = null;
    }
}

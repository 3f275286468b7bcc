package unnamed;

public final class ChainedNode extends ModifierNode implements Attachable, Timestamped {
    public long frameTime;
    public ChainedNode previous;
    public ChainedNode next;

    /**
     * Follows previous when it is set, otherwise next. The recursion goes as deep as the chain is
     * long.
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
     * Prefers next over previous. This is the opposite order from hasEdge.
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
     * Recurses into both neighbours before dropping the previous link. The next link is kept.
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

    /**
     * The current previous node is reused while it still contains the point derived from
     * constraints. A new search runs only when this node is attached, and otherwise finds nothing.
     */
    public final void updateEdge(Constraints constraints) {
        ChainedNode previousNode = this.previous;
        ChainedNode target;
        if (previousNode != null && Helpers.containsPoint(previousNode, Preconditions.keyOf(constraints))) {
            target = previousNode;
        } else {
            Attachable found;
            if (!node.isAttached) {
                found = null;
            } else {
                MutableRef mutableRef = new MutableRef();
                Helper.traverse(this, new TraversalAction(mutableRef, this, constraints, 2));
                found = (Attachable) mutableRef.value;
            }
            target = (ChainedNode) found;
        }
        // In every branch the new target is activated and updated before the old one is
        // deactivated. When no target exists, the update is passed on to next.
        if (target != null && previousNode == null) {
            target.activateEdge();
            target.updateEdge(constraints);
            ChainedNode nextNode = this.next;
            if (nextNode != null) {
                nextNode.deactivateEdge();
            }
        } else if (target == null && previousNode != null) {
            ChainedNode nextNode = this.next;
            if (nextNode != null) {
                nextNode.activateEdge();
                nextNode.updateEdge(constraints);
            }
            previousNode.deactivateEdge();
        } else if (!Equality.areEqual(target, previousNode)) {
            if (target != null) {
                target.activateEdge();
                target.updateEdge(constraints);
            }
            if (previousNode != null) {
                previousNode.deactivateEdge();
            }
        } else if (target != null) {
            target.updateEdge(constraints);
        } else {
            ChainedNode nextNode = this.next;
            if (nextNode != null) {
                nextNode.updateEdge(constraints);
            }
        }
        // Stored last, so the branches above compare against the old previous value.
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
    public final Object getValue() {
        return Sentinels.CHAINED_NODE_KEY;
    }

    @Override
    public final void clearLinks() {
        this.next = null;
        this.previous = null;
    }
}

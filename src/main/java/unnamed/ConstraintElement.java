package unnamed;

/**
 * Holds a layout spec and an optional AnchorState. Equality and hashing use both.
 */
final class ConstraintElement extends NodeElement {

    public final ModifierSpec layoutSpec;

    public final AnchorState anchorState;

    public ConstraintElement(ModifierSpec modifierSpec, AnchorState anchorState) {
        this.layoutSpec = modifierSpec;
        this.anchorState = anchorState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConstraintElement)) {
            return false;
        }
        ConstraintElement constraintElement = (ConstraintElement) obj;
        if (!Equality.areEqual(constraintElement.layoutSpec, this.layoutSpec)) {
            return false;
        }
        return Equality.areEqual(constraintElement.anchorState, this.anchorState);
    }

    @Override // unnamed.NodeElement
    public final ModifierNode create() {
        return new LayoutNodeImpl(this.layoutSpec, this.anchorState);
    }

    @Override // unnamed.NodeElement
    public final void update(ModifierNode modifierNode) {
        LayoutNodeImpl layoutNodeImpl = (LayoutNodeImpl) modifierNode;
        layoutNodeImpl.spec = this.layoutSpec;
        AnchorState anchorState = layoutNodeImpl.anchorState;
        // Releases the old anchor only if this node owns it, so an anchor claimed by another node
        // is left alone.
        if (anchorState.owner == layoutNodeImpl) {
            anchorState.owner = null;
        }
        AnchorState anchorState2 = this.anchorState;
        // A null anchor gets a fresh AnchorState. The same instance is kept as is.
        if (anchorState2 == null) {
            layoutNodeImpl.anchorState = new AnchorState();
        } else if (anchorState2 != anchorState) {
            layoutNodeImpl.anchorState = anchorState2;
        }
        // Only an attached node claims the anchor. It resets the target and cached target and
        // installs a new callback and value.
        if (layoutNodeImpl.isAttached) {
            AnchorState anchorState3 = layoutNodeImpl.anchorState;
            anchorState3.owner = layoutNodeImpl;
            anchorState3.target = null;
            layoutNodeImpl.cachedTarget = null;
            anchorState3.callback = new RefCallback(11, layoutNodeImpl);
            anchorState3.value = layoutNodeImpl.currentValue();
        }
    }

    @Override
    public final int hashCode() {
        int hashCode = this.layoutSpec.hashCode() * 31;
        AnchorState anchorState = this.anchorState;
        // A null anchor hashes as 0, matching how equals treats null.
        return hashCode + (anchorState != null ? anchorState.hashCode() : 0);
    }
}

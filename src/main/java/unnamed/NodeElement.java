package unnamed;

/**
 * create() and update() copy the same three fields, so a reused node ends up matching a fresh one.
 */
final class NodeElement extends ModifierNodeBase {
   
    public final EnterSpec enterSpec;

    public final Dispatcher dispatcher;

    public final ModeEnum mode;

    public NodeElement(EnterSpec enterSpec, Dispatcher dispatcher, ModeEnum modeEnum) {
        this.enterSpec = enterSpec;
        this.dispatcher = dispatcher;
        this.mode = modeEnum;
    }

    /**
     * Covers the same three fields as hashCode, so equal elements hash alike; mode is compared by
     * identity.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeElement)) {
            return false;
        }

        NodeElement rhs = (NodeElement) obj;
        return ViewUtils.isEqual(this.enterSpec, rhs.enterSpec) &&
            ViewUtils.isEqual(this.dispatcher, rhs.dispatcher) &&
            this.mode == rhs.mode;
    }

    @Override
    public final ModifierNode create() {
        NodeImpl fNode = new NodeImpl();
        fNode.enterSpec = this.enterSpec;
        fNode.dispatcher = this.dispatcher;
        fNode.mode = this.mode;
        return fNode;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        NodeImpl fNode = (NodeImpl) modifierNode;
        fNode.enterSpec = this.enterSpec;
        fNode.dispatcher = this.dispatcher;
        fNode.mode = this.mode;
    }


    @Override
    public final int hashCode() {
        EnterSpec spec = this.enterSpec;

        int i = ((spec.hashCode() * 31) +
            this.dispatcher.hashCode()) * 31;

        return this.mode.hashCode() + HashUtils.mix(i, 31, false);

    }

}

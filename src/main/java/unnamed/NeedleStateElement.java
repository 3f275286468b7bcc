package unnamed;

/**
 * Element that builds and updates a Scene node. Equality looks only at style and state. The hash
 * also mixes in handler.
 */
final class NeedleStateElement<S> extends NodeElement {
    public final MutableState state;
    public final Style style;
    public final StateHandler handler;

    public NeedleStateElement(Style style, MutableState mutableState, StateHandler handler) {
        this.style = style;
        this.state = mutableState;
        this.handler = handler;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof NeedleStateElement)) {
            return false;
        }
        NeedleStateElement other = (NeedleStateElement) object;
        // style may be null on either side. state is compared with equals and must not be null.
        return Checks.areEqual(other.style, style) && other.state.equals(state);
    }

    @Override
    public final int hashCode() {
        int handlerHash = handler.hashCode() * 31;
        Style currentStyle = style;
        // A null style adds 0 here instead of throwing.
        return state.hashCode() + ((handlerHash + (currentStyle != null ? currentStyle.hashCode() : 0)) * 31);
    }

    @Override
    public final Node create() {
        Scene scene = new Scene();
        scene.style = style;
        scene.state = state;
        scene.handler = handler;
        // New nodes start from this fixed packed value. update never resets it, so reused nodes
        // keep their own value.
        scene.packedValue = -9223372034707292160L;
        return scene;
    }

    @Override
    public final void update(Node node) {
        Scene scene = (Scene) node;
        // Reused nodes get all three fields rewritten, so they match this element exactly.
        scene.style = style;
        scene.state = state;
        scene.handler = handler;
    }
}

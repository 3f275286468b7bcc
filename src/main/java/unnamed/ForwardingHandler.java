package unnamed;

/**
 * Hands every positioning callback to target, which must be set before the first one arrives.
 */
public final class ForwardingHandler extends ModifierNode implements PositionObserver {
    public Invokable target;

    @Override
    public final void onPositioned(NodeChain localView) {
        this.target.invoke(localView);
    }
}

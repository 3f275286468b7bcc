package unnamed;

public final class ClipFlowCollector implements FlowSource {
    public final FlowSource upstream;
    public final SharedScope scope;
    public final boolean enabled;
    public final Invokable transform;

    public ClipFlowCollector(FlowSource upstream, SharedScope scope, boolean enabled, Invokable transform) {
        this.upstream = upstream;
        this.scope = scope;
        this.enabled = enabled;
        this.transform = transform;
    }

    @Override
    public final Object collect(ContinuationFunction collector, Continuation2 continuation) {
        boolean enabled = this.enabled;
        // Each collect call wraps the downstream collector in a new forwarding collector.
        ForwardingFlow forwardingFlow = new ForwardingFlow(collector, this.scope, enabled, this.transform);
        Object result = this.upstream.collect(forwardingFlow, continuation);
        // Suspension passes through unchanged, and any completed result becomes Unit.
        return result == SuspendMarkers.COROUTINE_SUSPENDED ? result : UnitValue.instance;
    }
}

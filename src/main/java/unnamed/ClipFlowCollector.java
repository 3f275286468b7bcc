/*
 * Wraps an upstream Flow so that collecting it routes every upstream emission through a
 * FlowForwarder. The forwarder is built per collection from the downstream collector plus the
 * scope, enabled flag and transform held here. collect follows the coroutine suspension protocol:
 * it passes the caller's continuation straight to the upstream collect and turns a non-suspended
 * finish into Unit.
 */
package unnamed;

import androidx.room.RoomDatabase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Holds the four inputs that each collect call hands to a new FlowForwarder. The upstream is only
 * collected when a downstream collector arrives.
 */
public final class ClipFlowCollector implements Flow {
    public final Flow upstream;
    public final RoomDatabase scope;
    public final boolean enabled;
    public final Function1 transform;

    public ClipFlowCollector(Flow upstream, RoomDatabase scope, boolean enabled, Function1 transform) {
        this.upstream = upstream;
        this.scope = scope;
        this.enabled = enabled;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        boolean enabled = this.enabled;
        // A fresh forwarder per collect call, so concurrent or repeated collections never share
        // forwarding state.
        FlowForwarder forwardingFlow = new FlowForwarder(collector, this.scope, enabled, this.transform);
        Object result = this.upstream.collect(forwardingFlow, continuation);
        // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends too. Any other
        // completion value is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}

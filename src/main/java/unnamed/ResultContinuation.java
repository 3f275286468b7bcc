/*
 * Suspend-state frame for a FlowKt.first call. It keeps the resumed value, the suspension label,
 * the collector and a shared reference slot between suspensions, and on resume it calls first
 * again with itself as the frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Records which suspension point the suspended call has reached.
     */
    public int label;

    public FlowCollector owner;
    public Ref.ObjectRef scope;

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit and re-enters FlowKt.first with this frame holding the resumed
        // result.
        this.label |= Integer.MIN_VALUE;
        return FlowKt.first(null, this);
    }
}

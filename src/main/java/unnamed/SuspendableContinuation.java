/*
 * Suspension frame for emit on a DelegatingCollector: on resume it stores the result, sets label's
 * sign bit to mark a resumed call, and re-enters emit with itself and null. This class never
 * touches cached or pending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendableContinuation extends ContinuationImpl {
    public final DelegatingCollector owner;
    public DelegatingCollector cached;
    public int label;
    public Object result;
    public Object pending;

    public SuspendableContinuation(final DelegatingCollector owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.emit(null, this);
    }
}

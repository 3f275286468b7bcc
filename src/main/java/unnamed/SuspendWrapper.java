/*
 * Continuation frame for a suspending call that uses withTimeoutOrNull. When the coroutine
 * resumes, it records the result and re-enters that call with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.TimeoutKt;

public final class SuspendWrapper extends ContinuationImpl {
    /**
     * Holds the result most recently delivered to invokeSuspend.
     */
    public Object lastValue;
    public Ref.ObjectRef flow;
    public int stateFlags;

    public SuspendWrapper(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastValue = result;
        // Setting the sign bit marks this call as a resumption before re-entering
        // withTimeoutOrNull.
        this.stateFlags |= Integer.MIN_VALUE;
        // Passes this frame as the continuation, so the call can read lastValue and stateFlags on
        // re-entry.
        return TimeoutKt.withTimeoutOrNull(0L, null, this);
    }
}

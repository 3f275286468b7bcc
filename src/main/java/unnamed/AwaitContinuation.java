/*
 * Continuation for the suspending await call: on resume it stores the result, sets the sign bit of
 * state and calls delegate.await again, passing null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitContinuation extends ContinuationImpl {
    public final SuspendingCall delegate;
    public int state;
    public Object result;

    public AwaitContinuation(SuspendingCall suspendingCall, Continuation continuation) {
        super(continuation);
        this.delegate = suspendingCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.delegate.await(null, this);
    }
}

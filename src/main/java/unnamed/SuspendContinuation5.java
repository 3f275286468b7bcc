/*
 * Continuation for a suspending function of SuspendOwner. On resumption, invokeSuspend stores the
 * result and calls SuspendOwner.resumeWith again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {

    public final SuspendOwner owner;

    public SuspendContinuation5(SuspendOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    public Object result;

    /**
     * Suspension point; invokeSuspend sets its top bit and keeps the lower bits unchanged.
     */
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return SuspendOwner.resumeWith(owner, this);
    }

}

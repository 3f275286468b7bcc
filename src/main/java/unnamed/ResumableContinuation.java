/*
 * Suspension frame for SuspendingOwner.resume. It stores the resumed result, the state label and a
 * SuspendingOwner slot, and when resumed it calls its owner's resume with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public SuspendingOwner state;
    public final SuspendingOwner owner;

    public ResumableContinuation(SuspendingOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the label as a resumption for resume.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}

/*
 * Resumes a suspended ContinuationMapper.execute: invokeSuspend stores the result in pendingValue,
 * sets the sign bit of flags, and calls execute again with this wrapper.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {

    public Object pendingValue;

    public int flags;

    public final ContinuationMapper owner;

    public ContinuationWrapper(ContinuationMapper continuationMapper, Continuation completion) {
        super(completion);
        this.owner = continuationMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingValue = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}

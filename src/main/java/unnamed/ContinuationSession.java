/*
 * Resumption handle for a suspending call to owner: invokeSuspend records the result, sets the top
 * bit of state, and calls owner again with this session as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class ContinuationSession extends ContinuationImpl {

    public final Function2 owner;
    public Object pendingValue;
    public int state;

    public ContinuationSession(Function2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.pendingValue = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}

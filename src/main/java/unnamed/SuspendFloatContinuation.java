/*
 * On resume, invokeSuspend stores the delivered result, sets the top bit of stateBits, and calls
 * owner.invoke again with 0.0f and this continuation.
 */
package unnamed;

public final class SuspendFloatContinuation extends Continuation3 {
    public final SuspendFloatAction owner;
    public Object result;
    public int stateBits;

    public SuspendFloatContinuation(SuspendFloatAction owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.invoke(0.0f, this);
    }
}

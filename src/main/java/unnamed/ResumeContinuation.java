/*
 * Continuation frame for the owner's resume: when resumed it saves the result, sets label's sign
 * bit, and calls owner.resume(0, this) again.
 */
package unnamed;

public final class ResumeContinuation extends BaseContinuation {
    public long position;
    public Object result;
    public int label;
    public final LayoutNodeImpl owner;

    public ResumeContinuation(LayoutNodeImpl owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the call as resumed before re-entering the suspending function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(0L, this);
    }
}

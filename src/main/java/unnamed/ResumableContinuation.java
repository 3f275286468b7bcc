package unnamed;

public final class ResumableContinuation extends Continuation3 {
    public Object result;
    public int label;
    public SuspendingOwner state;
    public final SuspendingOwner owner;

    public ResumableContinuation(SuspendingOwner owner, Continuation3 completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}

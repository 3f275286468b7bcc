package unnamed;

public final class StateContinuation extends Continuation3 {
    public final ExclusiveRunner delegate;
    public Object input;
    public Object result;
    public FlowState sink;
    public int resumeFlags;

    public StateContinuation(ExclusiveRunner delegate, Continuation3 continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // The resumed value is kept and the sign bit of resumeFlags is set to mark this call as a
        // resumption. runLocked then continues with this continuation.
        this.input = input;
        resumeFlags |= Integer.MIN_VALUE;
        return delegate.runLocked(null, this);
    }
}

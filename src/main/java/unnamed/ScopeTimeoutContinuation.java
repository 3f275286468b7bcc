package unnamed;

public final class ScopeTimeoutContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public DensityScope scope;
    public Action action;

    public ScopeTimeoutContinuation(ResumableContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this frame as resumed before awaitWithTimeout is re-entered
        // with the stored result.
        this.label |= Integer.MIN_VALUE;
        return TimeoutOps.awaitWithTimeout(null, 0L, null, this);
    }
}

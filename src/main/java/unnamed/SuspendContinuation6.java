package unnamed;

public final class SuspendContinuation6 extends Continuation3 {
    public Object result;
    public int label;
    public SuspendFunction firstSource;
    public ContinuationFunction pendingFlow;
    public FlowCollector collector;
    public final SuspendFunction suspendFunction;

    public SuspendContinuation6(SuspendFunction suspendFunction, Continuation2 continuation2) {
        super(continuation2);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed, so the invoked function reuses it
        // instead of starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.suspendFunction.invoke(null, this);
    }
}

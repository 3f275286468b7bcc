package unnamed;

public final class SuspendContinuation3 extends Continuation3 {
    public ClickCallback scope;
    public DensityScope lockState;
    public StateOwner owner;
    public ValueCollector flowCollector;
    public AnimationItem sharedFlow;
    public float progress;
    public Object result;
    public int resultState;

    public SuspendContinuation3(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the result and sets the sign bit of resultState, then re-enters ScopedSuspend.run
        // with this frame.
        this.resultState |= Integer.MIN_VALUE;
        return ScopedSuspend.run(null, 0L, null, this);
    }
}

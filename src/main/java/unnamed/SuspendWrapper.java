package unnamed;

public final class SuspendWrapper extends Continuation3 {
    public Object lastValue;
    public MutableRef flow;
    public int stateFlags;

    public SuspendWrapper(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastValue = result;
        // Setting the sign bit marks this call as a resumption before re-entering refresh.
        this.stateFlags |= Integer.MIN_VALUE;
        return Refresher.refresh(0L, null, this);
    }
}

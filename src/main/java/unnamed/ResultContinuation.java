package unnamed;

public final class ResultContinuation extends Continuation3 {
    public Object result;
    public int label;

    public StateOwner owner;
    public MutableRef scope;

    public ResultContinuation(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit and re-enters Sizes.execute with this frame holding the resumed
        // result.
        this.label |= Integer.MIN_VALUE;
        return Sizes.execute(null, this);
    }
}

package unnamed;

public final class ResumableContinuation3 extends ContinuationBase {
    public Controller controller;
    public Object result;
    public int label;

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumed call before loadLyrics is re-entered with
        // this frame.
        label |= Integer.MIN_VALUE;
        return AppUtilsKt.loadLyrics(null, null, this);
    }

    public ResumableContinuation3(Continuation2 continuation) {
        super(continuation);
    }
}

package unnamed;

public final class SuspendingResumeState extends Continuation3 {
    public DensityScope source;
    public ResumeTarget target;
    public boolean isFirstPass;
    public Object result;
    public int labelBits;

    public SuspendingResumeState(Continuation2 continuation) {
        super(continuation);
    }

    @Override
    public final Object resumeWithState(Object value) {
        this.result = value;
        // Setting the sign bit marks this call to run as a resumption rather than a fresh call.
        this.labelBits |= Integer.MIN_VALUE;
        return FlingEngine.run(null, false, null, this);
    }
}

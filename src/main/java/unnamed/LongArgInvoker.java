package unnamed;

// Recomposition lambda for the progress bar composable.
public final class LongArgInvoker implements BinaryOperation {
    public final long startTime;
    public final long endTime;
    public final Constraints2 listState;
    public final Invokable onAction;

    /**
     * The flags argument is not kept.
     */
    public LongArgInvoker(long startTime, long endTime, Constraints2 listState, Invokable onAction, int flags) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.listState = listState;
        this.onAction = onAction;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        rr0 composer = (rr0) obj;
        ((Integer) obj2).getClass();
        // The changed-flags value passed on is always 3073.
        PlayerControlsKt.ProgressBar(startTime, endTime, listState, onAction, composer, b42.p(3073));
        return iq3.a;
    }
}

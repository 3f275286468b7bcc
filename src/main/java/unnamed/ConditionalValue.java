package unnamed;

public final class ConditionalValue implements ActionFunction {
    public final int kind;
    public final TransitionTracker source;

    public ConditionalValue(TransitionTracker tracker, int kind) {
        this.kind = kind;
        this.source = tracker;
    }

    @Override // unnamed.ActionFunction
    public final Object get() {
        // Kind 0 reports true unless the tracker is at its target, has no play time
        // (Long.MIN_VALUE) and is not seeking. Any other kind reports isRunning().
        int kind = this.kind;
        TransitionTracker tracker = this.source;
        switch (kind) {
            case 0:
                return Boolean.valueOf((Equality.areEqual(tracker.targetHolder.getValue(), tracker.currentTarget()) && tracker.playTime.readLong() == Long.MIN_VALUE && !((Boolean) tracker.seeking.getValue()).booleanValue()) ? false : true);
            default:
                return tracker.isRunning();
        }
    }
}

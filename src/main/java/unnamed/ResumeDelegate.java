package unnamed;

/**
 * Wraps a Continuation and forwards most calls. On resume it clears the owner's FlowState slot.
 */
public final class ResumeDelegate implements Resumable, Cancellable {
    public final Continuation delegate;
    public final FlowState owner;

    public ResumeDelegate(FlowState owner, Continuation delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void resume(Object value) {
        this.delegate.resume(value);
    }

    @Override
    public final void attachSegment(Segment segment, int index) {
        this.delegate.attachSegment(segment, index);
    }

    @Override
    public final CoroutineContext2 getContext() {
        return this.delegate.context;
    }

    @Override
    public final void resumeInternal(Object value, ComposableContent onCancelledContent) {
        // The owner's slot is cleared before the resume is scheduled.
        FlowState.updater.set(this.owner, null);
        DispatchFunction2 dispatchFunction = new DispatchFunction2(24, this.owner, this);
        int mode = this.delegate.mode;
        InvokeAction guard = new InvokeAction(1, dispatchFunction);
        // Resumes with Unit in the delegate's own mode, passing the guard alongside.
        this.delegate.scheduleAt(Unit.INSTANCE, mode, guard);
    }

    @Override
    public final ResumeOutcome tryComplete(Object value, ComposableContent update) {
        Unit unit = (Unit) value;
        ResumeOutcome outcome = this.delegate.tryCancelResume(unit, new InvokeAction(this.owner, this));
        // the owner is released only once the resume went through
        if (outcome != null) {
            FlowState.updater.set(this.owner, null);
        }
        return outcome;
    }

    @Override
    public final void completeWith(Object result) {
        this.delegate.completeWith(result);
    }

    @Override
    public final boolean cancel(Throwable cancellationCause) {
        return this.delegate.cancel(cancellationCause);
    }
}

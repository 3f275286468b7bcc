package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.sync.MutexImpl;

/**
 * Wraps a Continuation and forwards most calls. On resume it clears the owner's FlowState slot.
 */
public final class ResumeDelegate implements CancellableContinuation, Waiter {
    public final CancellableContinuationImpl delegate;
    public final MutexImpl owner;

    public ResumeDelegate(MutexImpl owner, CancellableContinuationImpl delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void resumeWith(Object value) {
        this.delegate.resumeWith(value);
    }

    @Override
    public final void invokeOnCancellation(Segment segment, int index) {
        this.delegate.invokeOnCancellation(segment, index);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resume(Object value, Function3 onCancelledContent) {
        // The owner's slot is cleared before the resume is scheduled.
        FlowState.updater.set(this.owner, null);
        DispatchFunction2 dispatchFunction = new DispatchFunction2(24, this.owner, this);
        int mode = this.delegate.resumeMode;
        InvokeAction guard = new InvokeAction(1, dispatchFunction);
        // Resumes with Unit in the delegate's own mode, passing the guard alongside.
        this.delegate.resumeImpl$kotlinx_coroutines_core(Unit.INSTANCE, mode, guard);
    }

    @Override
    public final Object tryResume(Object value, Object idempotent, Function3 update) {
        Unit unit = (Unit) value;
        Object outcome = this.delegate.tryResume(unit, idempotent, new InvokeAction(this.owner, this));
        // the owner is released only once the resume went through
        if (outcome != null) {
            FlowState.updater.set(this.owner, null);
        }
        return outcome;
    }

    @Override
    public final void completeResume(Object result) {
        this.delegate.completeResume(result);
    }

    @Override
    public final boolean cancel(Throwable cancellationCause) {
        return this.delegate.cancel(cancellationCause);
    }
}

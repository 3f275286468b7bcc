/*
 * Wraps a CancellableContinuationImpl that waits on a MutexImpl and forwards nearly every call to
 * it unchanged. The two resume paths that take a three-argument cancellation callback behave
 * differently. Each clears the mutex's owner field through an atomic updater, and each swaps the
 * caller's callback for one built around the owner. Every other method, including the two-argument
 * tryResume and the Function1 resume, leaves the owner untouched.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.sync.MutexImpl;

/**
 * Wraps a Continuation and forwards most calls. On resume it clears the owner MutexImpl's owner
 * slot.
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
        // The owner slot is cleared before the delegate resumes.
        LibraryInternalsBridges.mutexOwnerUpdater().set(this.owner, null);
        DispatchFunction2 dispatchFunction = new DispatchFunction2(24, this.owner, this);
        // Keeps the delegate's own resume mode, so dispatching follows the original continuation.
        int mode = this.delegate.resumeMode;
        Function3 guard = LibraryInternalsBridges.onCancellationOf(dispatchFunction);
        // Always resumes with Unit.INSTANCE; both value and onCancelledContent are replaced by the
        // guard built from the owner.
        this.delegate.resumeImpl$kotlinx_coroutines_core(Unit.INSTANCE, mode, guard);
    }

    @Override
    public final Object tryResume(Object value, Object idempotent, Function3 update) {
        // The value must be a Unit, otherwise the cast throws ClassCastException.
        Unit unit = (Unit) value;
        // The caller's update callback is replaced by one built from the owner.
        Object outcome = this.delegate.tryResume(unit, idempotent, LibraryInternalsBridges.unlockOnCancellation(this.owner));
        // the owner is released only once the resume went through
        if (outcome != null) {
            LibraryInternalsBridges.mutexOwnerUpdater().set(this.owner, null);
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

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public final boolean isCompleted() {
        return this.delegate.isCompleted();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final Object tryResume(Object value, Object idempotent) {
        // Unlike the three-argument overload, this one forwards without touching the owner.
        return this.delegate.tryResume(value, idempotent);
    }

    @Override
    public final Object tryResumeWithException(Throwable exception) {
        return this.delegate.tryResumeWithException(exception);
    }

    @Override
    public final void initCancellability() {
        this.delegate.initCancellability();
    }

    @Override
    public final void invokeOnCancellation(Function1 handler) {
        this.delegate.invokeOnCancellation(handler);
    }

    @Override
    public final void resumeUndispatched(CoroutineDispatcher dispatcher, Object value) {
        this.delegate.resumeUndispatched(dispatcher, value);
    }

    @Override
    public final void resumeUndispatchedWithException(CoroutineDispatcher dispatcher, Throwable exception) {
        this.delegate.resumeUndispatchedWithException(dispatcher, exception);
    }

    @Override
    public final void resume(Object value, Function1 onCancellation) {
        // Forwards the caller's handler as given; the owner slot is not cleared on this path.
        this.delegate.resume(value, onCancellation);
    }
}

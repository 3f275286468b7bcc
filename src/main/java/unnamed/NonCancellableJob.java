/*
 * A Job that is always active and ignores cancellation: cancel does nothing, isActive is always
 * true, and it never reports completion. Children and completion handlers are accepted but not
 * stored; each call gets NonDisposableHandle, so getChildren is empty and this class never calls a
 * handler. Waiting is not supported, because join and onJoin throw.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.NonDisposableHandle;
import kotlinx.coroutines.selects.SelectClause0;

public final class NonCancellableJob extends AbstractCoroutineContextElement implements Job {
    /**
     * Built with Job.Key, so it takes the Job slot of any CoroutineContext it is added to.
     */
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(Job.Key);

    public NonCancellableJob(CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final ChildHandle attachChild(ChildJob child) {
        // Nothing is recorded about the child, which is why getChildren stays empty.
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final void cancel(CancellationException cause) {
    }

    @Override
    public final CancellationException getCancellationException() {
        // With no cancellation to report, asking for one raises a state error instead of returning
        // null.
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final Object join(Continuation continuation3) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final boolean start() {
        // false tells the caller that this call did not start the job; it is already active.
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    @Override
    public final DisposableHandle invokeOnCompletion(Function1 handler) {
        return NonDisposableHandle.INSTANCE;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler) {
        return NonDisposableHandle.INSTANCE;
    }

    // The remaining members of the Job interface: no parent, no children, never completed or
    // cancelled.
    @Override
    public final Job getParent() {
        return null;
    }

    @Override
    public final boolean isCompleted() {
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    // The hidden deprecated cancel overloads are synthetic to javac, so no @Override here.
    public final void cancel() {
    }

    public final boolean cancel(Throwable cause) {
        return false;
    }

    @Override
    public final Sequence getChildren() {
        return SequencesKt.emptySequence();
    }

    @Override
    public final SelectClause0 getOnJoin() {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final Job plus(Job other) {
        // Combining keeps only the other job, so this one drops out of the result.
        return other;
    }
}

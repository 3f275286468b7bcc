/*
 * A two-argument suspend lambda that suspends until the held job finishes, then returns the job's
 * final value or throws its failure cause. invoke builds a fresh copy through create and runs it.
 * invokeSuspend is a two-step state machine keyed on label, and the coroutine machinery resumes it
 * after join.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobSupportKt;

/**
 * Kind 13: waits for job (completed by CompletingTask for MusicCoroutine kind 18) and gives its
 * result, or rethrows its failure.
 */
public final class WaitTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Job job;
    /**
     * 0 before the first run and 1 once join has been started; any other value means a resume came
     * without an invoke.
     */
    private int label;

    public WaitTask(Job job, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.job = job;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new WaitTask(this.job, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WaitTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before join, so a resume after suspension enters case 1 instead of
                // joining again.
                this.label = 1;
                if (this.job.join(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Once joined, the job's state is its final state; the cast needs the job to be a
        // JobSupport.
        Object state = ((JobSupport) this.job).getState$kotlinx_coroutines_core();
        if (state instanceof CompletedExceptionally) {
            // A failed job's final state is CompletedExceptionally; its cause is rethrown as it
            // is, not wrapped.
            throw sneakyThrow(((CompletedExceptionally) state).cause);
        }
        return JobSupportKt.unboxState(state);
    }

    // Rethrows the job's cause unchanged, checked or not.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

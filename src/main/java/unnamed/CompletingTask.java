/*
 * Runs block once in a coroutine and hands its outcome to job: a returned value completes the job
 * with that value as its state, and an error thrown by block or delivered by a failed resume
 * completes it exceptionally. create makes a fresh copy per start that holds the scope, invoke
 * starts that copy, and invokeSuspend is the state machine that survives one suspension of block.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobSupport;

/**
 * Kind 14: runs block (a suspend (scope) -> result) for MusicCoroutine kind 18 and completes job
 * with its result, or with its failure, so the waiting side can read the result from the job's
 * state.
 */
public final class CompletingTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final CompletableJob job;
    public final BinaryOperation block;
    private Object scope;
    /**
     * 0 before block is called, 1 while block is suspended or after it has finished; a resume
     * therefore enters case 1.
     */
    private int label;

    public CompletingTask(CompletableJob job, BinaryOperation block, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.job = job;
        this.block = block;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance per start keeps label and scope from being shared between runs of the
        // same task.
        CompletingTask task = new CompletingTask(this.job, this.block, continuation, this.kind);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Unit is the initial result, which throwOnFailure in case 0 lets through.
        return ((CompletingTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object value;
        try {
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // Set before calling block so that a resume after suspension lands in case 1
                    // instead of calling block a second time.
                    this.label = 1;
                    value = this.block.invoke(this.scope, this);
                    if (value == suspended) {
                        // The job stays active until this continuation is resumed with block's
                        // result.
                        return suspended;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    // The value the continuation was resumed with is block's result.
                    value = result;
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Throwable error) {
            // The error is absorbed here and not rethrown, so only the job records the failure.
            this.job.completeExceptionally(error);
            return Unit.INSTANCE;
        }
        // The result becomes the job's completed state.
        ((JobSupport) this.job).makeCompleting$kotlinx_coroutines_core(value);
        return Unit.INSTANCE;
    }
}

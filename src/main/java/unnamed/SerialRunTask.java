package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Kind 11: one run of a JobHolder, launched by MusicCoroutine kind 1. The previous run (if any) is
 * cancelled and joined first, then the holder's block runs; when it ends, normally or not, the
 * holder's slot is cleared if it still holds this run's job.
 */
public final class SerialRunTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Job previous;
    public final JobHolder holder;
    private int label;

    public SerialRunTask(Job previous, JobHolder holder, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.previous = previous;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SerialRunTask(this.previous, this.holder, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SerialRunTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    if (this.previous != null) {
                        this.label = 1;
                        if (JobKt.cancelAndJoin(this.previous, this) == suspended) {
                            return suspended;
                        }
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                case 2:
                    ResultKt.throwOnFailure(result);
                    release();
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            this.label = 2;
            if (this.holder.block.invoke(this) == suspended) {
                return suspended;
            }
            release();
            return Unit.INSTANCE;
        } catch (Throwable error) {
            release();
            throw error;
        }
    }

    // Clears the slot only while it still holds this run's job; a newer run keeps its own.
    private void release() {
        this.holder.jobRef.compareAndSet(JobKt.getJob(getContext()), null);
    }
}

/*
 * A suspend lambda with two fixed behaviours picked by mode: mode 0 returns the Choreographer of
 * the thread it runs on, and mode 1 returns Unit and does nothing else. Each invoke builds a fresh
 * instance with the same mode through create and runs its invokeSuspend at once, so neither body
 * ever suspends.
 */
package unnamed;

import android.view.Choreographer;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChoreographerContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;

    public ChoreographerContinuation(int arity, Continuation completion, int mode) {
        super(arity, completion);
        this.mode = mode;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The copy keeps the mode and always uses arity 2; obj is dropped because neither body
        // reads a receiver.
        int m = this.mode;
        if (m == 0) {
            return new ChoreographerContinuation(2, completion, 0);
        } else {
            return new ChoreographerContinuation(2, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (mode == 0) {
            // throwOnFailure rethrows when the resumed value is a failed Result.
            ResultKt.throwOnFailure(obj);
            return Choreographer.getInstance();
        } else {
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        if (mode == 0) {
            CoroutineScope coroutineScope = (CoroutineScope) obj;
            ChoreographerContinuation m = (ChoreographerContinuation) this.create(coroutineScope, (Continuation) completion);
            Unit unit = Unit.INSTANCE;
            return m.invokeSuspend(unit);
        } else {
            ContinuationFunction receiver = (ContinuationFunction) obj;
            ((ChoreographerContinuation) this.create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }
    }
}

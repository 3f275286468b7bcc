package unnamed;

import android.view.Choreographer;

/**
 * Mode 0 yields the calling thread's Choreographer; mode 1 does no work and yields Unit.
 */
public final class ChoreographerContinuation extends SuspendBlock implements BinaryOperation {
    public final int mode;

    public ChoreographerContinuation(int arity, Continuation completion, int mode) {
        super(arity, completion);
        this.mode = mode;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        // The argument is ignored. Each call builds a fresh instance with the same mode and arity
        // 2.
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
            // A failed result passed in is rethrown before any work is done.
            ResultKt.throwOnFailure(obj);
            return Choreographer.getInstance();
        } else {
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
    }

    @Override
    public final Object apply(Object obj, Object completion) {
        // Returns whatever the fresh instance's invokeSuspend returns directly; that is the
        // Choreographer in mode 0.
        if (mode == 0) {
            CoroutineScope coroutineScope = (CoroutineScope) obj;
            ChoreographerContinuation m = (ChoreographerContinuation) this.create((Continuation) completion, coroutineScope);
            Unit unit = Unit.INSTANCE;
            return m.invokeSuspend(unit);
        } else {
            ContinuationFunction receiver = (ContinuationFunction) obj;
            ((ChoreographerContinuation) this.create((Continuation) completion, receiver)).invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }
    }
}

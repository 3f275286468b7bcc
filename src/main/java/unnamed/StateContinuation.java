/*
 * Continuation frame for ExclusiveRunner.runLocked. On resume it stores the value in input, sets
 * the sign bit of resumeFlags and calls runLocked again with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.MutexImpl;

public final class StateContinuation extends ContinuationImpl {
    public final ExclusiveRunner delegate;
    public Object input;
    public Object result;
    public MutexImpl sink;
    public int resumeFlags;

    public StateContinuation(ExclusiveRunner delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        resumeFlags |= Integer.MIN_VALUE;
        return delegate.runLocked(null, this);
    }
}

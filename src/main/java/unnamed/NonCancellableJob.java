package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A job that is always active and ignores cancellation. Children, completion handlers and cancel
 * are accepted but change nothing, and the shared no-op handle is returned.
 */
public final class NonCancellableJob extends ContextElement implements Job2 {
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(Sentinels.JOB_KEY);

    public NonCancellableJob(ContextKey key) {
        super(key);
    }

    @Override
    public final ChildHandle2 attachChild(ChildJob2 child) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final void cancel(CancellationException cause) {
    }

    /**
     * It never completes or cancels, so asking for a cancellation cause or joining throws instead
     * of returning.
     */
    @Override
    public final CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final Object join(Continuation3 continuation3) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final boolean start() {
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    @Override
    public final DisposableHandle2 invokeOnCompletion(Invokable handler) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final DisposableHandle2 invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, CompletionHandler2 handler) {
        return NoOpHandle.INSTANCE;
    }
}

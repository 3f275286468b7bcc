/*
 * Wraps a Callable in a Guava future that is also a Runnable: run executes the wrapped task once,
 * and a cancel that asks for interruption calls the task's interrupt.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

public final class CallableFutureTask extends AbstractFuture implements RunnableFuture {
    /**
     * Cleared once run returns or the future completes; each method copies it to a local first, so
     * a clearing by another thread cannot land between the null check and the use.
     */
    public volatile CallableTask task;

    public CallableFutureTask(Callable callable) {
        this.task = new CallableTask(this, callable);
    }

    @Override
    public final void afterDone() {
        if (wasInterrupted()) {
            CancellableTask task = this.task;
            if (task != null) {
                task.interrupt();
            }
        }
        this.task = null;
    }

    @Override
    public final String pendingToString() {
        CallableTask task = this.task;
        if (task != null) {
            return "task=[" + task + "]";
        }
        return super.pendingToString();
    }

    @Override
    public final void run() {
        CancellableTask task = this.task;
        if (task != null) {
            task.run();
        }
        this.task = null;
    }
}

/*
 * Coroutine dispatcher base that keeps a use count and an optional FIFO queue of dispatched tasks.
 * Subclasses supply shutdown and nextTimeNanos. decrement calls shutdown once the count falls to
 * zero or below, but only after an unweighted increment has set shutdownRequested.
 */
package unnamed;

import kotlin.collections.ArrayDeque;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DispatchedTask;

public abstract class RefCountedExecutor extends CoroutineDispatcher {
    public long refCount;
    public boolean shutdownRequested;
    public ArrayDeque tasks;
    public static final int NO_FLAGS = 0;

    // a weighted count occupies the upper 32 bits of refCount
    public final void decrement(boolean weighted) {
        // Example: one weighted and one plain increment give 4294967297; a plain decrement leaves
        // 4294967296, which is still positive, so nothing shuts down.
        this.refCount -= weighted ? 4294967296L : 1L;
        if (this.refCount <= 0 && this.shutdownRequested) {
            shutdown();
        }
    }

    public final void enqueue(DispatchedTask task) {
        ArrayDeque spanStack = this.tasks;
        if (spanStack == null) {
            spanStack = new ArrayDeque();
            this.tasks = spanStack;
        }
        spanStack.addLast(task);
    }

    public final void increment(boolean weighted) {
        this.refCount += weighted ? 4294967296L : 1L;
        if (!weighted) {
            this.shutdownRequested = true;
        }
    }

    public final boolean runNext() {
        ArrayDeque spanStack = this.tasks;
        if (spanStack != null) {
            // Tasks are taken from the front, so they run in the order they were enqueued. false
            // means no queue exists yet or the queue is empty.
            DispatchedTask task = (DispatchedTask) (spanStack.isEmpty() ? null : spanStack.removeFirst());
            if (task != null) {
                task.run();
                return true;
            }
        }
        return false;
    }

    public abstract long nextTimeNanos();

    public abstract void shutdown();
}

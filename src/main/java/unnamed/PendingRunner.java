package unnamed;

/**
 * A target whose pending work DeferredActionRunnable kind 2 runs: runPending() does it on the
 * thread the runnable is posted to.
 */
public interface PendingRunner {
    void runPending();
}

package unnamed;

/**
 * Work posted to run later: DeferredActionRunnable kind 4 runs execute() on the thread it is
 * posted to.
 */
public interface PendingAction {
    void execute();
}

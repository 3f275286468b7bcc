package unnamed;

/**
 * Handle that can be cancelled, queried for its result, and have subscribers removed.
 */
public interface Cancellable {
    void cancel();

    boolean isCancelled();

    MediaEventListener getResult();

    boolean removeListener(EventSubscriber listener);
}

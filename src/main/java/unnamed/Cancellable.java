package unnamed;

/**
 * Handle that can be cancelled and asked for its result.
 */
public interface Cancellable {
    void cancel();

    Object getResult();
}

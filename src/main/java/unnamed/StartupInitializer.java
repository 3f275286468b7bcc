package unnamed;

/**
 * Loading this class registers the callback, once per class loader.
 */
public final class StartupInitializer {
    static {
        SharedHelpers.register(new IndexedCallback(5));
    }
}

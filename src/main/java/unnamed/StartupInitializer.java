package unnamed;

import com.google.common.base.Suppliers;

/**
 * Loading this class wraps the callback in a memoizing supplier (and drops it), once per class
 * loader.
 */
public final class StartupInitializer {
    static {
        Suppliers.memoize(new IndexedCallback(5));
    }
}

/*
 * Wraps a Guava Supplier so its delegate runs once per instance under double-checked locking, and
 * later calls skip the lock. If the delegate throws, initialized stays false and the next get
 * tries again. Deserializing yields a fresh, uninitialized wrapper around the same delegate.
 */
package unnamed;

import com.google.common.base.Supplier;
import java.io.Serializable;

public final class MemoizingSupplier implements Supplier, Serializable {

    public final Supplier delegate;
    public transient volatile boolean initialized;
    // assigned during initialization
    public transient Object value;

    public final transient Object lock = new Object();

    public MemoizingSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    private Object readResolve() {
        return new MemoizingSupplier(delegate);
    }

    public Object get() {
        if (!initialized) {
            synchronized(lock) {
                if (!initialized) {
                    Object obj = delegate.get();
                    value = obj;
                    // initialized is volatile and written last, so a thread that reads true also
                    // sees value.
                    initialized = true;
                    return obj;
                }
            }
        }
        return value;
    }

    public String toString() {
        Object obj;
        if (initialized) {
            obj = "<supplier that returned " + value + ">";
        } else {
            obj = delegate;
        }
        return "Suppliers.memoize(" + obj + ")";
    }
}

/*
 * Thread-safe memoizing Supplier. The first get runs the delegate once under a lock and caches the
 * result; later calls return the cached value without locking.
 */
package unnamed;

import com.google.common.base.Supplier;

public final class MemoizedSupplier implements Supplier {
    /**
     * Sentinel meaning the value is already computed. get checks for it first, so it is never
     * invoked.
     */
    public static final Supplier UNINITIALIZED = () -> { throw new IllegalStateException(); };
    public final Object lock = new Object();
    public volatile Supplier delegate;
    public Object value;

    public MemoizedSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    public Object get() {
        // Double-checked: the volatile read skips the lock after the first computation, and the
        // second check inside the lock stops two racing threads from both calling the delegate.
        if (this.delegate != UNINITIALIZED) {
            synchronized (this.lock) {
                if (this.delegate != UNINITIALIZED) {
                    this.value = this.delegate.get();
                    // value is written before the volatile write to delegate, so a thread that
                    // sees UNINITIALIZED also sees value. If delegate.get throws, delegate is left
                    // in place and the next get tries again.
                    this.delegate = UNINITIALIZED;
                }
            }
        }
        return this.value;
    }

    public String toString() {
        Object delegate = this.delegate;
        StringBuilder stringBuilder = new StringBuilder("Suppliers.memoize(");
        // Example: once the delegate has returned 5, toString gives Suppliers.memoize(<supplier
        // that returned 5>).
        if (delegate == UNINITIALIZED) {
            delegate = "<supplier that returned " + this.value + ">";
        }
        stringBuilder.append(delegate);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}

package unnamed;

import java.io.Serializable;

/**
 * Empty context: get finds nothing, minusKey and fold change nothing, and plus returns the other
 * context.
 */
public final class NoContext implements CoroutineContext2, Serializable {
    public static final NoContext INSTANCE = new NoContext();

    @Override
    public final CoroutineContext2 minusKey(final ContextKey key) {
        // A null key still throws NullPointerException, even though the key is not used.
        key.getClass();
        return this;
    }

    @Override
    public final int hashCode() {
        // The constant hash suits the single shared instance.
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final CoroutineElement get(final ContextKey key) {
        key.getClass();
        return null;
    }

    @Override
    public final CoroutineContext2 plus(final CoroutineContext2 coroutineContext2) {
        coroutineContext2.getClass();
        return coroutineContext2;
    }

    @Override
    public final Object fold(final BinaryOperation binaryOperation, final Object obj) {
        return obj;
    }
}

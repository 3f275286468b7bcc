/*
 * Empty coroutine context singleton. It holds no elements, so get finds nothing, minusKey returns
 * itself, fold returns the initial value and plus returns the other context as it is.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class NoContext implements CoroutineContext, Serializable {
    public static final NoContext INSTANCE = new NoContext();

    @Override
    public final CoroutineContext minusKey(final CoroutineContext.Key key) {
        // getClass null-checks the key, and get does the same.
        key.getClass();
        return this;
    }

    @Override
    public final int hashCode() {
        // The hash is a constant because every instance is equally empty.
        return 0;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final CoroutineContext.Element get(final CoroutineContext.Key key) {
        key.getClass();
        return null;
    }

    @Override
    public final CoroutineContext plus(final CoroutineContext coroutineContext2) {
        coroutineContext2.getClass();
        return coroutineContext2;
    }

    @Override
    public final Object fold(final Object obj, final Function2 binaryOperation) {
        return obj;
    }
}

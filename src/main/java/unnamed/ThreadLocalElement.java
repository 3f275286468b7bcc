/*
 * A coroutine context element that puts one value into a ThreadLocal. updateThreadLocal installs
 * the value and returns the previous one, and restoreThreadLocal puts that previous value back, so
 * calls must come in that pair. The element is found by a key that wraps the ThreadLocal.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ThreadLocalKey;

public final class ThreadLocalElement implements CoroutineContext.Element {
    public final Object value;
    public final ThreadLocal threadLocal;
    public final ThreadLocalKey key;

    public ThreadLocalElement(Object value, ThreadLocal threadLocal) {
        this.value = value;
        this.threadLocal = threadLocal;
        this.key = new ThreadLocalKey(threadLocal);
    }

    public final void restoreThreadLocal(Object old) {
        this.threadLocal.set(old);
    }

    /**
     * Returns the value that was present before. Passing it to restoreThreadLocal undoes this
     * swap, including when the previous value was null.
     */
    public final Object updateThreadLocal() {
        ThreadLocal threadLocal = this.threadLocal;
        Object old = threadLocal.get();
        threadLocal.set(this.value);
        return old;
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext2) {
        return CoroutineContext.DefaultImpls.plus(this, coroutineContext2);
    }

    /**
     * Matches only a key equal to this element's ThreadLocalKey; any other key gives null.
     */
    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key coroutineKey) {
        if (this.key.equals(coroutineKey)) {
            return this;
        }
        return null;
    }

    /**
     * As a single element, fold applies the operation once, with this element.
     */
    @Override
    public final Object fold(Object obj, Function2 binaryOperation) {
        return binaryOperation.invoke(obj, this);
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ")";
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key coroutineKey) {
        // Removing this element's own key leaves NoContext.INSTANCE; any other key leaves this
        // element unchanged.
        if (this.key.equals(coroutineKey)) {
            return NoContext.INSTANCE;
        }
        return this;
    }
}

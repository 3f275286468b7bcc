package unnamed;

/**
 * Context element that puts value into threadLocal while a coroutine runs on a thread and restores
 * the previous value afterwards.
 */
public final class ThreadLocalElement implements CoroutineElement {
    public final Object value;
    public final ThreadLocal threadLocal;
    public final ThreadLocalKey key;

    public ThreadLocalElement(Object value, ThreadLocal threadLocal) {
        this.value = value;
        this.threadLocal = threadLocal;
        // get and minusKey match only on this key, which is built from threadLocal rather than
        // value.
        this.key = new ThreadLocalKey(threadLocal);
    }

    public final void restoreThreadLocal(Object old) {
        this.threadLocal.set(old);
    }

    /**
     * Returns the replaced value. The caller must hand it back to restoreThreadLocal, or the
     * thread keeps this value after the coroutine leaves.
     */
    public final Object updateThreadLocal() {
        ThreadLocal threadLocal = this.threadLocal;
        Object old = threadLocal.get();
        threadLocal.set(this.value);
        return old;
    }

    @Override
    public final CoroutineKey getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext2 plus(CoroutineContext2 coroutineContext2) {
        return ViewUtils.addContext(this, coroutineContext2);
    }

    @Override
    public final CoroutineElement get(CoroutineKey coroutineKey) {
        if (this.key.equals(coroutineKey)) {
            return this;
        }
        return null;
    }

    @Override
    public final Object fold(BinaryOperation binaryOperation, Object obj) {
        return binaryOperation.apply(obj, this);
    }

    @Override
    public final String toString() {
        return "ThreadLocal(value=" + this.value + ", threadLocal = " + this.threadLocal + ")";
    }

    @Override
    public final CoroutineContext2 minusKey(CoroutineKey coroutineKey) {
        if (this.key.equals(coroutineKey)) {
            return NoContext.INSTANCE;
        }
        return this;
    }
}

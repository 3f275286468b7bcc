package unnamed;

/**
 * Passes results straight to the delegate but reports its own context instead of the delegate's.
 */
public final class DelegatingHolder implements Continuation2, StackFrame {
    public final Continuation2 delegate;
    public final CoroutineContext2 context;

    @Override
    public final CoroutineContext2 getContext() {
        return this.context;
    }

    /**
     * Returns the delegate as a stack frame only if it is one; otherwise null.
     */
    @Override
    public final StackFrame asPrimary() {
        Continuation2 continuation2 = this.delegate;
        if (continuation2 instanceof StackFrame) {
            return (StackFrame) continuation2;
        }
        return null;
    }

    public DelegatingHolder(Continuation2 continuation2, CoroutineContext2 coroutineContext2) {
        this.delegate = continuation2;
        this.context = coroutineContext2;
    }

    @Override
    public final void accept(Object obj) {
        this.delegate.accept(obj);
    }
}

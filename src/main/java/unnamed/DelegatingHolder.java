/*
 * Wraps a Continuation with a separately supplied CoroutineContext. Resuming goes straight to the
 * delegate, while getContext reports the stored context. For coroutine stack walking, the delegate
 * is exposed as the caller frame only when it is itself a CoroutineStackFrame, and this wrapper
 * reports no stack trace element of its own.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class DelegatingHolder implements Continuation, CoroutineStackFrame {
    public final Continuation delegate;
    public final CoroutineContext context;

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation continuation2 = this.delegate;
        if (continuation2 instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation2;
        }
        return null;
    }

    public DelegatingHolder(Continuation continuation2, CoroutineContext coroutineContext2) {
        this.delegate = continuation2;
        this.context = coroutineContext2;
    }

    @Override
    public final void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }
}

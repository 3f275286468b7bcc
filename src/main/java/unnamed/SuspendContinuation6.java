/*
 * A continuation that stores the value it is resumed with and re-enters suspendFunction, passing
 * itself. firstSource, pendingFlow and collector hold state across suspension points.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class SuspendContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public Function2 firstSource;
    public ContinuationFunction pendingFlow;
    public ContinuationFunction collector;
    public final Function2 suspendFunction;

    public SuspendContinuation6(Function2 suspendFunction, Continuation continuation2) {
        super(continuation2);
        this.suspendFunction = suspendFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as being resumed when
        // suspendFunction runs again.
        this.label |= Integer.MIN_VALUE;
        return this.suspendFunction.invoke(null, this);
    }
}

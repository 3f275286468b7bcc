/*
 * Suspension frame for AppComposeInputBridges.awaitTouchSlop. Its public fields keep that
 * function's values while it waits for pointer events. invokeSuspend resumes the function by
 * calling it again with this frame.
 */
package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class AwaitTouchSlopContinuation extends ContinuationImpl {
    public Function2 scope;
    public AwaitPointerEventScope lockState;
    public Object owner;
    public Object flowCollector;
    public PointerInputChange sharedFlow;
    public float progress;
    public Object result;
    public int resultState;

    /**
     * continuation is the caller's frame, which receives the result once awaitTouchSlop completes.
     */
    public AwaitTouchSlopContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the result and sets the sign bit of resultState, then re-enters awaitTouchSlop
        // with this frame.
        this.resultState |= Integer.MIN_VALUE;
        return AppComposeInputBridges.awaitTouchSlop(null, 0L, null, this);
    }
}

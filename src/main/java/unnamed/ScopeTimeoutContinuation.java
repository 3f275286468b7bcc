package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class ScopeTimeoutContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public AwaitPointerEventScope scope;
    public Function1 action;

    public ScopeTimeoutContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this frame as resumed before dragPointer is re-entered
        // with the stored result.
        this.label |= Integer.MIN_VALUE;
        return AppComposeInputBridges.dragPointer(null, 0L, null, this);
    }
}

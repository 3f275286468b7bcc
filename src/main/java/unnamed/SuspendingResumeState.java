/*
 * Stores what a suspended awaitFirstDown call needs across resumption: the pointer scope, the
 * pass, a first-pass flag, the resumed result and a label word.
 */
package unnamed;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEventPass;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingResumeState extends ContinuationImpl {
    public AwaitPointerEventScope source;
    public PointerEventPass target;
    public boolean isFirstPass;
    public Object result;
    public int labelBits;

    public SuspendingResumeState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Integer.MIN_VALUE sets only the sign bit, so the lower label bits stay as they were
        // while the call is marked as resumed.
        this.labelBits |= Integer.MIN_VALUE;
        return TapGestureDetectorKt.awaitFirstDown(null, false, null, this);
    }
}

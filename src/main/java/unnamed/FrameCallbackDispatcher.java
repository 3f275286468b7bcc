/*
 * Resumes a suspended coroutine when a Choreographer frame arrives, using the frame function's
 * result or, if it throws, a failure that wraps the exception.
 */
package unnamed;

import android.view.Choreographer;
import androidx.compose.ui.platform.AndroidUiFrameClock;
import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class FrameCallbackDispatcher implements Choreographer.FrameCallback {
    public final CancellableContinuation target;
    public final Function1 frameFunction;

    /**
     * The producer clock is accepted but not stored.
     */
    public FrameCallbackDispatcher(CancellableContinuation target, AndroidUiFrameClock producer, Function1 frameFunction) {
        this.target = target;
        this.frameFunction = frameFunction;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Object result;
        try {
            result = this.frameFunction.invoke(Long.valueOf(frameTimeNanos));
        } catch (Throwable error) {
            // The exception goes to the continuation and does not propagate into Choreographer.
            result = new Result.Failure(error);
        }
        this.target.resumeWith(result);
    }
}

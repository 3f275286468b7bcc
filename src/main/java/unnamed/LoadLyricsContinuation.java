/*
 * Saved state for a suspended loadLyrics call. On resume it records the result, sets the sign bit
 * of label and calls back into AppUtilsKt.loadLyrics with itself, so the call continues from its
 * stored label rather than starting over.
 */
package unnamed;

import androidx.media3.common.Player;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadLyricsContinuation extends ContinuationImpl {
    public Player controller;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return AppUtilsKt.loadLyrics(null, null, this);
    }

    public LoadLyricsContinuation(Continuation continuation) {
        super(continuation);
    }
}

/*
 * Stores two long values, a Modifier and a callback. On apply it calls
 * PlayerControlsKt.ProgressBar with them and the supplied Composer, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Recomposition lambda for the progress bar composable.
public final class LongArgInvoker implements BinaryOperation {
    public final long startTime;
    public final long endTime;
    public final Modifier listState;
    public final Function1 onAction;

    public LongArgInvoker(long startTime, long endTime, Modifier listState, Function1 onAction, int flags) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.listState = listState;
        this.onAction = onAction;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The second argument is only cast-checked as an Integer: a null or a non-Integer throws,
        // and its value is not forwarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed-flags argument is always the constant 3073 run through updateChangedFlags,
        // whatever was captured.
        PlayerControlsKt.ProgressBar(startTime, endTime, listState, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }
}

package unnamed;

import android.widget.ProgressBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A callback that holds one int, selected by kind. Kind 4 (the progress bar's AndroidView update)
 * shows the value, in basis points, on the ProgressBar it is given.
 */
public final class IntLambda implements Function1 {
    public final int value;
    public final int kind;

    public IntLambda(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        ((ProgressBar) view).setProgress(this.value);
        return Unit.INSTANCE;
    }
}

package unnamed;

import android.content.Context;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 lambdas over a context, a float state and the player's UI state, by kind. Kind 16:
 * the timeline's progress indicator is dragged to a fraction (Float, clamped to 0..1): the shown
 * progress (the meter) follows it while a song is loaded.
 */
public final class ContextFloatLambda implements Function1 {
    public final Context context;
    public final FloatState meter;
    public final MutableState uiState;
    public final int kind;

    public ContextFloatLambda(Context context, FloatState meter, MutableState uiState, int kind) {
        this.context = context;
        this.meter = meter;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind != 16) {
            // The kinds of the other screens that share this class are theirs to add.
            throw new IllegalStateException("ContextFloatLambda kind " + this.kind);
        }
        float fraction = Math.max(0.0f, Math.min(1.0f, ((Number) value).floatValue()));
        if (((PlayerUiState) this.uiState.getValue()).song != null) {
            ((MutableFloatState) this.meter).setFloatValue(fraction);
        }
        return Unit.INSTANCE;
    }
}

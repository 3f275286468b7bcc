package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Function2 lambdas over a context, the controller and two states, by kind. Kind 8: the needle arm
 * of the now-playing disc is taken (angle: Float, positionMs: Long, null off the grooves): the disc
 * state switches to NeedleSeek at that position (0 off the grooves), with the needle held at that
 * angle, as the arm's moves have it (StateUpdater kind 10).
 */
public final class ContextControllerLambda implements Function2 {
    public final Context context;
    public final Player controller;
    public final MutableState uiState;
    public final MutableState discState;
    public final int kind;

    public ContextControllerLambda(Context context, Player controller, MutableState uiState, MutableState discState, int kind) {
        this.context = context;
        this.controller = controller;
        this.uiState = uiState;
        this.discState = discState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        if (this.kind != 8) {
            // The kinds of the other screens that share this class are theirs to add.
            throw new IllegalStateException("ContextControllerLambda kind " + this.kind);
        }
        Float angle = (Float) first;
        Long positionMs = (Long) second;
        HashState disc = (HashState) this.discState.getValue();
        Long held = positionMs != null ? positionMs : 0L;
        this.discState.setValue(new HashState(DiscDragMode.NeedleSeek, held, disc.reversed, held, angle, false));
        return Unit.INSTANCE;
    }
}

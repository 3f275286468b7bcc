package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

import app.smartisanmusic.revived.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The repeat and shuffle buttons of the now-playing controls, by kind. Kind 0 steps the repeat
 * mode shown in uiState (off, all, one, off ...); kind 1 turns shuffle to the opposite of what
 * uiState shows. Each tells the new mode in a toast.
 */
public final class ControllerContextLambda implements Function0 {
    public final Player controller;
    public final Context context;
    public final MutableState uiState;
    public final int kind;

    public ControllerContextLambda(Player controller, Context context, MutableState uiState, int kind) {
        this.controller = controller;
        this.context = context;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PlayerUiState state = (PlayerUiState) this.uiState.getValue();
        switch (this.kind) {
            case 0: {
                int next;
                int message;
                if (state.position == Player.REPEAT_MODE_OFF) {
                    next = Player.REPEAT_MODE_ALL;
                    message = R.string.core10_repeat_all;
                } else if (state.position == Player.REPEAT_MODE_ALL) {
                    next = Player.REPEAT_MODE_ONE;
                    message = R.string.core10_repeat_one;
                } else {
                    next = Player.REPEAT_MODE_OFF;
                    message = R.string.core10_repeat_off;
                }
                this.controller.setRepeatMode(next);
                Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
            case 1: {
                boolean shuffle = !state.enabled;
                this.controller.setShuffleModeEnabled(shuffle);
                Toast.makeText(this.context, shuffle ? R.string.core10_shuffle_on : R.string.core10_shuffle_off, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
            default:
                // The kinds of the other screens that share this class are theirs to add.
                throw new IllegalStateException("ControllerContextLambda kind " + this.kind);
        }
    }
}

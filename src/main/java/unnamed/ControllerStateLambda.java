package unnamed;

import androidx.compose.runtime.State;
import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Play/pause of the now-playing bar (kind 0): pauses while the bar's snapshot shows playback
 * active, else plays. Kind 2: the same for the now-playing page, whose state holds a
 * PlayerUiState.
 */
public final class ControllerStateLambda implements Function0 {
    public final Player controller;
    public final State state;
    public final int kind;

    public ControllerStateLambda(Player controller, State state, int kind) {
        this.controller = controller;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        boolean active = this.kind == 2
                ? ((PlayerUiState) this.state.getValue()).isActive()
                : ((LegacyPlaybackBarSnapshot) this.state.getValue()).isPlaybackActive();
        if (active) {
            this.controller.pause();
        } else {
            this.controller.play();
        }
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 lambdas over the controller, by kind. Kind 1: the now-playing progress bar was
 * scrubbed to a position (ms): the controller seeks there.
 */
public final class ControllerSeekLambda implements Function1 {
    public final Player controller;
    public final int kind;

    public ControllerSeekLambda(Player controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object position) {
        if (this.kind != 1) {
            // The kinds of the other screens that share this class are theirs to add.
            throw new IllegalStateException("ControllerSeekLambda kind " + this.kind);
        }
        this.controller.seekTo(((Number) position).longValue());
        return Unit.INSTANCE;
    }
}

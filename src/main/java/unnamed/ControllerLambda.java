/*
 * Turns a tap into one skip on the media3 Player given at construction, with a direction that
 * stays fixed for the life of each instance.
 */
package unnamed;

import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Transport buttons of the now-playing bar, selected by kind: 0 previous, 1 next. */
public final class ControllerLambda implements Function0 {
    public final Player controller;
    public final int kind;

    public ControllerLambda(Player controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.controller.seekToPrevious();
                break;
            // Any kind other than 0, not only 1, skips forward.
            default:
                this.controller.seekToNext();
        }
        return Unit.INSTANCE;
    }
}

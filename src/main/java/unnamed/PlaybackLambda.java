package unnamed;

import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Transport buttons of the now-playing controls, by kind: 4 previous, 5 next. */
public final class PlaybackLambda implements Function0 {
    public final Player controller;
    public final int kind;

    public PlaybackLambda(Player controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                this.controller.seekToPrevious();
                return Unit.INSTANCE;
            case 5:
                this.controller.seekToNext();
                return Unit.INSTANCE;
            default:
                // The kinds of the other screens that share this class are theirs to add.
                throw new IllegalStateException("PlaybackLambda kind " + this.kind);
        }
    }
}

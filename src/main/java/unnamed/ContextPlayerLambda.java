package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 lambdas of the now-playing page, by kind. Kind 3: a scratch cancelled midway (the
 * gesture lost): ends it like a needle release (ScratchPlayback.updateScratchPlayback: fling
 * cancelled, scratch sound silenced, disc state back to no drag at the player's position).
 */
public final class ContextPlayerLambda implements Function0 {
    public final Context context;
    public final Player controller;
    public final ScratchAudioPlayer audioPlayer;
    public final MutableState jobState;
    public final MutableState discState;
    public final int kind;

    public ContextPlayerLambda(Context context, Player controller, ScratchAudioPlayer audioPlayer, MutableState jobState, MutableState discState, int kind) {
        this.context = context;
        this.controller = controller;
        this.audioPlayer = audioPlayer;
        this.jobState = jobState;
        this.discState = discState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 3) {
            // The kinds of the other screens that share this class are theirs to add.
            throw new IllegalStateException("ContextPlayerLambda kind " + this.kind);
        }
        ScratchPlayback.updateScratchPlayback(this.controller, this.audioPlayer, this.jobState, this.discState);
        return Unit.INSTANCE;
    }
}

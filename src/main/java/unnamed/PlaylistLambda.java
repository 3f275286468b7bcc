package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Function2 lambdas of the now-playing page, by kind. Kind 2: the needle arm is put down on the
 * record (angle: Float, positionMs: Long, null where the arm is let go off the grooves): the scratch
 * sound is silenced, the player (the queue's player, playlistSource, else the controller) seeks
 * there and plays, and the disc state goes back to no drag at that position, the arm held at that
 * angle and the disc still until StateTimeoutCoroutine mode 1 lets them go. Off the grooves, or
 * without a player or a song (uiState's song), only the drag ends.
 */
public final class PlaylistLambda implements Function2 {
    public final Context context;
    public final Player controller;
    public final ScratchAudioPlayer audioPlayer;
    public final MutableState discState;
    public final Player playlistSource;
    public final MutableState uiState;
    public final int kind;

    public PlaylistLambda(Context context, Player controller, ScratchAudioPlayer audioPlayer, MutableState discState, Player playlistSource, MutableState uiState, int kind) {
        this.context = context;
        this.controller = controller;
        this.audioPlayer = audioPlayer;
        this.discState = discState;
        this.playlistSource = playlistSource;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        if (this.kind != 2) {
            // The kinds of the other screens that share this class are theirs to add.
            throw new IllegalStateException("PlaylistLambda kind " + this.kind);
        }
        Float angle = (Float) first;
        angle.floatValue();
        Long positionMs = (Long) second;
        this.audioPlayer.reset();
        Player player = this.playlistSource != null ? this.playlistSource : this.controller;
        if (positionMs != null && player != null && ((PlayerUiState) this.uiState.getValue()).song != null) {
            player.seekTo(Math.max(0L, positionMs));
            player.play();
        }
        HashState disc = (HashState) this.discState.getValue();
        this.discState.setValue(new HashState(DiscDragMode.None, positionMs != null ? positionMs : disc.position, disc.reversed, positionMs, positionMs != null ? angle : null, false));
        return Unit.INSTANCE;
    }
}

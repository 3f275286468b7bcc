package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

import kotlinx.coroutines.Job;

/**
 * The end of a drag on the now-playing disc's needle that sets no seek target (the needle let go
 * off the record, or its pointer lost): PlayerScreen's onNeedleRelease.
 */
public final class ScratchPlayback {
    private ScratchPlayback() {
    }

    /**
     * Cancels a disc fling still running (jobState, as DiscScratchEffect keeps it) and clears it,
     * silences the scratch sound, and ends the drag: dragState (HashState) goes back to None at
     * the player's current position, without the scratch position, needle angle override or
     * lift, so the needle and disc follow playback again. Playback itself is left as it is.
     */
    public static void updateScratchPlayback(Player player, ScratchAudioPlayer audioPlayer, MutableState jobState, MutableState dragState) {
        Job job = (Job) jobState.getValue();
        if (job != null) {
            job.cancel(null);
        }
        jobState.setValue(null);
        audioPlayer.reset();
        HashState state = (HashState) dragState.getValue();
        dragState.setValue(new HashState(DiscDragMode.None, player.getCurrentPosition(), state.reversed, null, null, false));
    }

    /**
     * The end of a scratch on the disc (DiscScratchEffect at once for a slow release, else
     * ScratchAnimationTask when its fling has run out): the player (sink) goes on from the
     * position the record was left at, the scratch sound is silenced, and the drag ends: the disc
     * state goes back to None at that position, the direction (reversed) kept, so the needle and
     * disc follow playback again. Whether it plays is left as it is.
     */
    public static void finishScratch(Player sink, ScratchAudioPlayer audioPlayer, MutableState dragState, long position, boolean reversed) {
        long target = Math.max(0L, position);
        sink.seekTo(target);
        audioPlayer.reset();
        dragState.setValue(new HashState(DiscDragMode.None, target, reversed, null, null, false));
    }
}

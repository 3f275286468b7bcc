package unnamed;

import androidx.media3.common.C;
import androidx.media3.common.Player;

/**
 * Builds the now-playing page's PlayerUiState from the player.
 */
public final class PlayerUiStates {
    private PlayerUiStates() {}

    /**
     * What the page shows of the player now. An unset or negative duration counts as 0, and so
     * does a negative position; progress is position / duration, kept in 0..1 (0 without a duration).
     */
    public static PlayerUiState snapshot(Player player) {
        long duration = player.getDuration();
        if (duration == C.TIME_UNSET || duration < 0L) {
            duration = 0L;
        }
        long position = Math.max(player.getCurrentPosition(), 0L);
        float progress = duration > 0L ? Math.min(Math.max((float) position / duration, 0f), 1f) : 0f;
        return new PlayerUiState(player.getCurrentMediaItem(), player.isPlaying(), player.getPlayWhenReady(),
                player.getRepeatMode(), player.getShuffleModeEnabled(), position,
                player.getPlaybackState() == Player.STATE_BUFFERING, duration, progress);
    }
}

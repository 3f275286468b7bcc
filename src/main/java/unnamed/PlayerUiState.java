package unnamed;

import androidx.media3.common.MediaItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the now-playing page shows of the player: the current song, whether it plays (or is about
 * to, while buffering), the repeat mode (position: Player.REPEAT_MODE_*), whether shuffle is on
 * (enabled), the position and duration in ms and the played fraction (progress, 0..1).
 */
public final class PlayerUiState {
    public final MediaItem song;
    public final boolean isPlaying;
    public final boolean playWhenReady;
    /** The repeat mode, one of Player.REPEAT_MODE_OFF/ONE/ALL. */
    public final int position;
    /** Whether shuffle is on. */
    public final boolean enabled;
    public final long positionMs;
    public final boolean isBuffering;
    public final long durationMs;
    public final float progress;

    public PlayerUiState(MediaItem song, boolean isPlaying, boolean playWhenReady, int position, boolean enabled, long positionMs, boolean isBuffering, long durationMs, float progress) {
        this.song = song;
        this.isPlaying = isPlaying;
        this.playWhenReady = playWhenReady;
        this.position = position;
        this.enabled = enabled;
        this.positionMs = positionMs;
        this.isBuffering = isBuffering;
        this.durationMs = durationMs;
        this.progress = progress;
    }

    /** Playing, or asked to play and still buffering: the play button shows pause. */
    public final boolean isActive() {
        return this.isPlaying || (this.playWhenReady && this.isBuffering);
    }

    /**
     * A copy with some fields replaced. Bit n of mask set keeps field n (constructor order: song 0,
     * isPlaying 1, playWhenReady 2, position 3, enabled 4, positionMs 5, isBuffering 6, durationMs 7,
     * progress 8) as it is; a clear bit takes the new value. Song, isBuffering and durationMs are
     * always kept.
     */
    public static PlayerUiState copy(PlayerUiState state, boolean isPlaying, boolean playWhenReady, int position, boolean enabled, long positionMs, float progress, int mask) {
        return new PlayerUiState(state.song,
                (mask & 2) != 0 ? state.isPlaying : isPlaying,
                (mask & 4) != 0 ? state.playWhenReady : playWhenReady,
                (mask & 8) != 0 ? state.position : position,
                (mask & 16) != 0 ? state.enabled : enabled,
                (mask & 32) != 0 ? state.positionMs : positionMs,
                state.isBuffering,
                state.durationMs,
                (mask & 256) != 0 ? state.progress : progress);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerUiState)) {
            return false;
        }
        PlayerUiState that = (PlayerUiState) other;
        return Intrinsics.areEqual(this.song, that.song) && this.isPlaying == that.isPlaying
                && this.playWhenReady == that.playWhenReady && this.position == that.position
                && this.enabled == that.enabled && this.positionMs == that.positionMs
                && this.isBuffering == that.isBuffering && this.durationMs == that.durationMs
                && Float.compare(this.progress, that.progress) == 0;
    }

    @Override
    public int hashCode() {
        int hash = this.song == null ? 0 : this.song.hashCode();
        hash = hash * 31 + Boolean.hashCode(this.isPlaying);
        hash = hash * 31 + Boolean.hashCode(this.playWhenReady);
        hash = hash * 31 + this.position;
        hash = hash * 31 + Boolean.hashCode(this.enabled);
        hash = hash * 31 + Long.hashCode(this.positionMs);
        hash = hash * 31 + Boolean.hashCode(this.isBuffering);
        hash = hash * 31 + Long.hashCode(this.durationMs);
        return hash * 31 + Float.hashCode(this.progress);
    }

    @Override
    public String toString() {
        return "PlayerUiState(song=" + this.song + ", isPlaying=" + this.isPlaying + ", playWhenReady=" + this.playWhenReady
                + ", repeatMode=" + this.position + ", shuffle=" + this.enabled + ", positionMs=" + this.positionMs
                + ", isBuffering=" + this.isBuffering + ", durationMs=" + this.durationMs + ", progress=" + this.progress + ")";
    }
}

/*
 * Immutable value object holding the current media item and three playback flags. equals, hashCode
 * and toString are value-based over all four fields. isPlaybackActive folds the flags into one
 * answer.
 */
package unnamed;

import androidx.media3.common.MediaItem;

import kotlin.jvm.internal.Intrinsics;

public final class LegacyPlaybackBarSnapshot {

    public final MediaItem mediaItem;
    public final boolean isPlaying;
    public final boolean playWhenReady;
    public final boolean isBuffering;

    public LegacyPlaybackBarSnapshot(MediaItem mediaItem, boolean isPlaying, boolean playWhenReady, boolean isBuffering) {
        this.mediaItem = mediaItem;
        this.isPlaying = isPlaying;
        this.playWhenReady = playWhenReady;
        this.isBuffering = isBuffering;
    }

    public final boolean isPlaybackActive() {
        // Active when playing, or when playback is wanted but still buffering. For example,
        // isPlaying false, playWhenReady true and isBuffering true gives true; with playWhenReady
        // false it gives false.
        return this.isPlaying || (this.playWhenReady && this.isBuffering);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegacyPlaybackBarSnapshot)) {
            return false;
        }
        LegacyPlaybackBarSnapshot other = (LegacyPlaybackBarSnapshot) obj;
        // areEqual treats two null media items as equal.
        if (!Intrinsics.areEqual(this.mediaItem, other.mediaItem)) return false;
        if (this.isPlaying != other.isPlaying) return false;
        if (this.playWhenReady != other.playWhenReady) return false;
        if (this.isBuffering != other.isBuffering) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        MediaItem item = this.mediaItem;
        // A null media item contributes 0, then each flag is folded in with the usual
        // multiply-by-31 step.
        int result = ((((item == null ? 0 : item.hashCode()) * 31) + Boolean.hashCode(this.isPlaying)) * 31 + Boolean.hashCode(this.playWhenReady)) * 31;
        return Boolean.hashCode(this.isBuffering) + result;
    }

    @Override
    public final String toString() {
        return "LegacyPlaybackBarSnapshot(mediaItem=" + this.mediaItem + ", isPlaying=" + this.isPlaying + ", playWhenReady=" + this.playWhenReady + ", isBuffering=" + this.isBuffering + ')';
    }

    /**
     * Empty snapshot with no media item and every flag false.
     */
    public LegacyPlaybackBarSnapshot() {
        this(null, false, false, false);
    }
}

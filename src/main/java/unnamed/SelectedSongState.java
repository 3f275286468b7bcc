package unnamed;

import androidx.media3.common.MediaItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * The song a song-action dialog (delete, set as ringtone...) was opened for; null when none is.
 */
public final class SelectedSongState {
    public final MediaItem song;

    public SelectedSongState(MediaItem song) {
        this.song = song;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof SelectedSongState && Intrinsics.areEqual(this.song, ((SelectedSongState) other).song);
    }

    @Override
    public final int hashCode() {
        return this.song == null ? 0 : this.song.hashCode();
    }

    @Override
    public final String toString() {
        return "SelectedSongState(song=" + this.song + ")";
    }
}

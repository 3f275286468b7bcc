package unnamed;

import androidx.media3.common.MediaItem;

/** A song row of the legacy track list: the song and its index in the track list. */
public final class SongRow {
    public final int position;
    public final MediaItem song;

    public SongRow(int position, MediaItem song) {
        this.position = position;
        this.song = song;
    }
}

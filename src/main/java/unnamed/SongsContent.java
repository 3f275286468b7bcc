package unnamed;

import java.util.List;

/**
 * The library's songs as the screen loaded them: the songs and whether the load has finished.
 */
public final class SongsContent {
    public final List songs;
    public final boolean loaded;

    public SongsContent(List songs, boolean loaded) {
        songs.getClass();
        this.songs = songs;
        this.loaded = loaded;
    }
}

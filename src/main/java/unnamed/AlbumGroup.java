package unnamed;

import java.util.List;

/** An album of the search: its title, its artist and its songs (MediaItem). */
public final class AlbumGroup {
    public final String title;
    public final String artist;
    public final List songs;

    public AlbumGroup(String title, String artist, List songs) {
        this.title = title;
        this.artist = artist;
        this.songs = songs;
    }
}

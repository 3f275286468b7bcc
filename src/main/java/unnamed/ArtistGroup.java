package unnamed;

import java.util.List;

/** An artist of the search: the name and the songs (MediaItem) credited to it. */
public final class ArtistGroup {
    public final String name;
    public final List songs;

    public ArtistGroup(String name, List songs) {
        this.name = name;
        this.songs = songs;
    }
}

package unnamed;

import java.util.List;

/**
 * One search: the normalized query and the songs (MediaItem), albums (AlbumGroup) and artists
 * (ArtistGroup) that match it.
 */
public final class SearchResults {
    public final String query;
    public final List songs;
    public final List albums;
    public final List artists;
    /** True when any of the three lists has an entry. */
    public final boolean hasResults;

    public SearchResults(String query, List songs, List albums, List artists) {
        this.query = query;
        this.songs = songs;
        this.albums = albums;
        this.artists = artists;
        this.hasResults = !songs.isEmpty() || !albums.isEmpty() || !artists.isEmpty();
    }
}

package unnamed;

/**
 * What the artist screen opens to when an artist is picked: an artist with several albums, the
 * single album of an artist, or all songs of an artist. Each names the artist and the title the
 * title bar shows.
 */
public interface ArtistTransitionState {
    String getArtistId();

    String getArtistName();

    String getTitle();
}

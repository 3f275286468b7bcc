package unnamed;

/**
 * What the artist screen's title shows: an artist list with its title (ArtistTitleStateArtist) or
 * the albums of one artist (ArtistTitleStateAlbum, keyed by the artist's id), over which a nested
 * target of that artist can slide.
 */
public interface ArtistTitleState {
}

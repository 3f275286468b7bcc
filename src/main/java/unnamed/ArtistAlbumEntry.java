package unnamed;

import androidx.media3.common.MediaItem;

import java.util.List;

/**
 * An artist row shown with the artwork of one of the artist's albums, given as a song of that
 * album.
 */
public final class ArtistAlbumEntry extends ArtistEntry {
    public final MediaItem artwork;

    public ArtistAlbumEntry(String id, String name, List tracks, MediaItem artwork) {
        super(id, name, tracks);
        artwork.getClass();
        this.artwork = artwork;
    }
}

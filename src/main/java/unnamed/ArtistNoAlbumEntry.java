package unnamed;

import java.util.List;

/**
 * An artist row shown with the fixed all-songs cover.
 */
public final class ArtistNoAlbumEntry extends ArtistEntry {

    public ArtistNoAlbumEntry(String id, String name, List tracks) {
        super(id, name, tracks);
    }
}

package unnamed;

import java.util.List;

/**
 * An artist row shown with the fixed all-songs cover.
 */
public final class AllSongsEntry2 extends ArtistEntry {

    public AllSongsEntry2(String id, String name, List tracks) {
        super(id, name, tracks);
    }
}

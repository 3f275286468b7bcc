package unnamed;

import java.util.List;

/**
 * The songs a selection list shows (media items, in list order); "select all" selects their media
 * ids.
 */
public final class ArtworkSelectionState {
    public final List requests;

    public ArtworkSelectionState(List requests) {
        this.requests = requests;
    }
}

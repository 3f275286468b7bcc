package unnamed;

import java.util.List;

/**
 * The legacy track list's adapter: its rows are the HeaderRow and SongRow entries in list order.
 */
public final class TrackAdapter {
    public List rows;
}

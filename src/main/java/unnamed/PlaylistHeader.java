package unnamed;

/**
 * The header shown above a playlist's rows. The list binder only asks whether one is present:
 * with no header and no rows it shows the empty state.
 */
public final class PlaylistHeader {
}

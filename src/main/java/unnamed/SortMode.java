package unnamed;

/**
 * The action icon at the end of a search row: More (the song's menu button) or Local (the
 * phone icon of an album or artist row, whose songs are on the device).
 */
public enum SortMode {
    More,
    Local
}

package unnamed;

/**
 * Running counts of one folder while FolderScreenKt groups the library: total songs, and those the
 * folder settings do not leave out. Both start at zero.
 */
public final class FolderCount {
    public int total;
    public int unmatched;
}

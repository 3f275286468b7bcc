package unnamed;

/**
 * The open new-playlist dialog: the name it proposes (the next free default name).
 */
public final class PlaylistDialogState {
    public final String defaultName;

    public PlaylistDialogState(String defaultName) {
        defaultName.getClass();
        this.defaultName = defaultName;
    }
}

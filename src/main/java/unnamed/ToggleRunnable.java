package unnamed;

/**
 * Applies a folder's new hidden state once its eye toggle has faded (DirVisibilityToggleListener):
 * the folder list's callback gets the folder key and the new state.
 */
public final class ToggleRunnable implements Runnable {
    public final DirectoryCallback listener;
    public final DirectoryEntry dirState;
    public final boolean hidden;

    public ToggleRunnable(DirectoryCallback listener, DirectoryEntry dirState, boolean hidden) {
        this.listener = listener;
        this.dirState = dirState;
        this.hidden = hidden;
    }

    @Override
    public final void run() {
        // The callback is read now, so a rebind during the fade hands over the latest one.
        this.listener.callback.apply(this.dirState.key, Boolean.valueOf(this.hidden));
    }
}

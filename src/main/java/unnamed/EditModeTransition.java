package unnamed;

/**
 * Posted by ListBinder when the playlists panel switches edit mode (kind 0): the rows leave the old
 * mode (pendingEditMode) and are redrawn in the new one.
 */
public final class EditModeTransition implements Runnable {
    public final PlaylistPanel panel;
    public final boolean editMode;
    public final int kind;
    public final PlaylistListAdapter adapter;

    public EditModeTransition(PlaylistPanel panel, boolean editMode, int kind, PlaylistListAdapter adapter) {
        this.panel = panel;
        this.editMode = editMode;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        // A later switch already took over.
        if (this.panel.animatedEditMode == null || this.panel.animatedEditMode.booleanValue() != this.editMode) {
            return;
        }
        this.adapter.pendingEditMode = null;
        this.adapter.refreshVisibleRows(this.panel.listView, true);
    }
}

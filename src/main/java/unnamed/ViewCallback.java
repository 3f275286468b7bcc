package unnamed;

/**
 * Told when a drag has reordered an opened playlist (kind 3): the playlist's songs in their new
 * order go to the view's reorder callback (emptyStateFactory), read when the drag ends.
 */
public final class ViewCallback implements DragListener {
    public final int kind;
    public final PlaylistView owner;

    public ViewCallback(int kind, PlaylistView owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemMoved(Object item, Object target, Integer from, Integer to) {
        PlaylistView playlistView = this.owner;
        // The drag controller has already rebuilt queueItems from the moved rows.
        playlistView.emptyStateFactory.invoke(playlistView.adapter.queueItems);
    }
}

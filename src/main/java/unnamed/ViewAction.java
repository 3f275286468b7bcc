package unnamed;

/**
 * Told when a drag has reordered the legacy now-playing queue (kind 2, owner: the
 * LegacyNowPlayingView): the from and to list positions go to the view's onMove callback, read
 * when the drag ends.
 */
public final class ViewAction implements DragListener {
    public final int kind;
    public final Object owner;

    public ViewAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemMoved(Object item, Object target, Integer from, Integer to) {
        ((LegacyNowPlayingView) this.owner).gestureDetector.onMove.apply(from, to);
    }
}

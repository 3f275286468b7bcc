package unnamed;

/**
 * Auto-scroll step of a drag-to-select gesture held near the top or bottom edge of the list: the
 * list scrolls by the handler's current delta, the row now under the finger is selected, and the
 * step repeats about every 16 ms for as long as there is a delta.
 */
public final class ScrollRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public ScrollRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ListSwipeTouchHandler handler = (ListSwipeTouchHandler) this.owner;
        int delta = handler.computeScrollDelta(handler.lastY);
        if (delta == 0) {
            return;
        }
        handler.listView.scrollListBy(delta);
        handler.selectPositionAt(handler.lastX, handler.lastY);
        handler.handler.postDelayed(this, 16L);
    }
}

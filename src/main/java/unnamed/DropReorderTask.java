package unnamed;

/**
 * Posted by DragDropListener after a drop (kind 1): rebuilds the tab editor's rows from its new
 * layout once the drag event is handled, since rows can't be replaced while the event is
 * dispatched to them.
 */
public final class DropReorderTask implements Runnable {
    public final DropTargetView view;
    public final int kind;

    public DropReorderTask(DropTargetView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                this.view.refresh();
                return;
        }
    }
}

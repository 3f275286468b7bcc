package unnamed;

/**
 * End action of the settle animation of a drag: finishes the drag on the controller with the
 * captured items and the apply decision. The kind only tells the call sites apart.
 */
public final class FinishDragAction implements Runnable {
    public final int kind;
    public final DragSortController controller;
    public final Object draggedItem;
    public final Object targetItem;
    public final boolean apply;

    public FinishDragAction(int kind, DragSortController controller, Object draggedItem, Object targetItem, boolean apply) {
        this.kind = kind;
        this.controller = controller;
        this.draggedItem = draggedItem;
        this.targetItem = targetItem;
        this.apply = apply;
    }

    @Override
    public final void run() {
        this.controller.finishDrag(this.draggedItem, this.targetItem, this.apply);
    }
}

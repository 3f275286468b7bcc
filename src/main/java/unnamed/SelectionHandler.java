package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Tells a drag-to-select gesture whether a row's key was selected before the gesture reached it,
 * from the selection the list handler was last configured with. Kind 0 serves the moves of a
 * drag, kind 1 the tap that ends without one; both read the same selection.
 */
public final class SelectionHandler implements Function1 {
    public final ListSwipeTouchHandler owner;
    public final int kind;

    public SelectionHandler(ListSwipeTouchHandler owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object key) {
        return Boolean.valueOf(this.owner.selectedKeys.contains(key));
    }
}

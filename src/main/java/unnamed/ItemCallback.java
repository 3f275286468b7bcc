package unnamed;

import kotlin.Unit;

/**
 * Selection callback of a swipe-selectable list (ListSwipeTouchHandler calls it with a row's key
 * and whether the swipe selected or cleared it). Kind 0 hands both to the screen's callback.
 */
public final class ItemCallback implements BinaryOperation {
    public final int kind;
    public final BinaryOperation callback;

    public ItemCallback(int kind, BinaryOperation callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object apply(Object key, Object selected) {
        this.callback.apply((String) key, (Boolean) selected);
        return Unit.INSTANCE;
    }
}

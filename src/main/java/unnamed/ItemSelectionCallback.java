package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The more button of a legacy track row (kind 1): outside selection mode it passes the row's song
 * on (the song menu); while selecting it does nothing.
 */
public final class ItemSelectionCallback implements Function1 {
    public final boolean selecting;
    public final Function1 onItem;
    public final int kind;

    public ItemSelectionCallback(boolean selecting, Function1 onItem, int kind) {
        this.selecting = selecting;
        this.onItem = onItem;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        if (!this.selecting) {
            this.onItem.invoke(item);
        }
        return Unit.INSTANCE;
    }
}

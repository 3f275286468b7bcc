package unnamed;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

/**
 * Adapts the legacy list callbacks to the library's. Kind 3 passes a selection change (key,
 * selected) on as it is. Kind 4 is the swipe-to-delete of a row (key, close): it asks to delete
 * that one key and closes the swiped row.
 */
public final class ClickCallbackAdapter implements BinaryOperation {
    public final int kind;
    public final BinaryOperation target;

    public ClickCallbackAdapter(int kind, BinaryOperation target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object first, Object second) {
        if (this.kind == 4) {
            String key = (String) first;
            this.target.apply(SetsKt.setOf(key), null);
            ((Function0) second).invoke();
            return Unit.INSTANCE;
        }
        this.target.apply(first, second);
        return Unit.INSTANCE;
    }
}

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement block of a layout that has nothing to place; it only returns Unit.
 */
public final class EmptyPlacement implements Function1 {
    public static final EmptyPlacement INSTANCE = new EmptyPlacement();

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}

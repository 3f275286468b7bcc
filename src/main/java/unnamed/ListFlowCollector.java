package unnamed;

import java.util.List;

/**
 * Re-runs Sizes.measure with the captured arguments.
 */
public final class ListFlowCollector implements BinaryOperation {

    public final List items;
    public final boolean flag;
    public final ActionFunction callback;
    public final Constraints2 source;
    public final int mode;

    public ListFlowCollector(boolean flag, List items, ActionFunction callback, Constraints2 source, int changed, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.items = items;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public Object apply(Object composer, Object changed) {
        Unit result = Unit.INSTANCE;
        // Both branches make the same call, with a key built from 0xD81, and always return Unit.
        if (this.mode != 0) {
            Sizes.measure(flag, items, callback, source, ((Composer) composer), GroupKeys.keyOf(0xD81));
            return result;
        }

        Sizes.measure(flag, items, callback, source, ((Composer) composer), GroupKeys.keyOf(0xD81));
        return result;
    }
}

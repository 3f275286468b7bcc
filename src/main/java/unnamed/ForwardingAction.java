package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A Function0 that forwards a fixed flag to a Function1. Kind 1 is the edit button of a playlist's
 * button row: it turns selection mode on (onSelectionChange(true)).
 */
public final class ForwardingAction implements Function0 {
    public final Function1 target;
    public final int kind;

    public ForwardingAction(Function1 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.target.invoke(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

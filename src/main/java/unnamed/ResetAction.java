/*
 * A no-argument action on an AnimatedView: kind 0 restarts the view, and any other kind clears its
 * pending field. Both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {
    public final int kind;
    public final AnimatedView view;

    public ResetAction(AnimatedView animatedView, int i) {
        this.kind = i;
        this.view = animatedView;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        AnimatedView view = this.view;
        switch (kind) {
            case 0:
                view.restart();
                return unit;
            default:
                view.pending = null;
                return unit;
        }
    }
}

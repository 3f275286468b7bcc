/*
 * Action that marks the held AnimationState as no longer running.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final int kind;
    public final AnimationState target;

    public ResetFlagAction(int i, AnimationState animatedValueHolder) {
        this.kind = i;
        this.target = animatedValueHolder;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        AnimationState target = this.target;
        // Both branches do the same thing, so the kind number has no effect on the result; each
        // call returns Unit.
        switch (kind) {
            case 0:
                target.setRunning$animation_core(false);
                return unit;
            default:
                target.setRunning$animation_core(false);
                return unit;
        }
    }
}

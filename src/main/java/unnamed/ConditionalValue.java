/*
 * Lazily computed value over a Compose Transition: kind 0 reports true while the transition is
 * pending or moving, and any other kind returns isRunning.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConditionalValue implements Function0 {
    public final int kind;
    public final Transition source;

    public ConditionalValue(Transition tracker, int kind) {
        this.kind = kind;
        this.source = tracker;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Transition tracker = this.source;
        switch (kind) {
            case 0:
                // False only when the target equals the current state, no start time is recorded
                // (Long.MIN_VALUE) and no seek is in progress.
                return Boolean.valueOf((Intrinsics.areEqual(tracker.getTargetState(), tracker.getCurrentState()) && tracker.getStartTimeNanos$animation_core() == Long.MIN_VALUE && !tracker.isSeeking()) ? false : true);
            default:
                return tracker.isRunning();
        }
    }
}

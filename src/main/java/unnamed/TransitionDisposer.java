/*
 * Builds the DisposableEffect result for a Compose Transition: invoking it only returns a result
 * whose dispose calls the transition's internal onDisposed hook.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function1;

/** DisposableEffect body for a remembered transition: on dispose, the transition is told it left. */
public final class TransitionDisposer implements Function1<Object, DisposableEffectResult> {
    private final Transition transition;
    private final int kind;

    public TransitionDisposer(Transition transition, int kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public DisposableEffectResult invoke(Object scope) {
        // Copied into a local so the anonymous result holds just the transition.
        final Transition owner = this.transition;
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                owner.onDisposed$animation_core();
            }
        };
    }
}

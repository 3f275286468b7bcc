package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function1;

/**
 * DisposableEffect body for a deferred animation (kind 24): on dispose, the animation is removed
 * from its transition.
 */
public final class DeferredDisposer implements Function1<Object, DisposableEffectResult> {
    private final int kind;
    private final Transition transition;
    private final Transition.DeferredAnimation animation;

    public DeferredDisposer(int kind, Transition transition, Transition.DeferredAnimation animation) {
        this.kind = kind;
        this.transition = transition;
        this.animation = animation;
    }

    @Override
    public DisposableEffectResult invoke(Object scope) {
        final Transition owner = this.transition;
        final Transition.DeferredAnimation removed = this.animation;
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                PlayingDiscInternals.removeDeferredAnimation(owner, removed);
            }
        };
    }
}

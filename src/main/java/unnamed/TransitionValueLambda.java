/*
 * Supplies per-state values and animation specs for a Compose enter/exit transition, taken from
 * one EnterTransition and ExitTransition pair. Kind 0 gives the alpha spec for a transition
 * segment, 1 the alpha for a state, 2 the scale spec for a segment, and any other kind the scale
 * for a state. Segments from PreEnter to Visible use the enter data, Visible to PostExit uses the
 * exit data, and any other segment uses the shared default spring.
 */
package unnamed;

import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.Fade;
import androidx.compose.animation.Scale;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.Transition;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TransitionValueLambda extends Lambda implements Function1 {
    // EnterExitTransitionKt's private DefaultAlphaAndScaleSpring: spring(stiffness = StiffnessMediumLow).
    private static final SpringSpec DEFAULT_SPEC = new SpringSpec(Spring.DampingRatioNoBouncy, Spring.StiffnessMediumLow, null);

    public final int kind;
    public final EnterTransition enter;
    public final ExitTransition exit;

    public TransitionValueLambda(EnterTransition enter, ExitTransition exit, int kind) {
        super(1);
        this.kind = kind;
        this.enter = enter;
        this.exit = exit;
    }

    @Override
    public final Object invoke(Object scope) {
        int kind = this.kind;
        EnterExitState postExit = EnterExitState.PostExit;
        EnterExitState visible = EnterExitState.Visible;
        EnterExitState preEnter = EnterExitState.PreEnter;
        // The float is boxed into a Float because invoke returns Object.
        Float result = null;
        // Starts at 1, so Visible, or a state without a fade or scale, gives full alpha or full
        // scale.
        float value = 1.0f;
        EnterTransition enter = this.enter;
        ExitTransition exit = this.exit;

        switch (kind) {
            case 0: {
                Transition.Segment segment = (Transition.Segment) scope;
                FiniteAnimationSpec spec;
                // A fade whose spec is non-null returns that spec. No fade, or a fade with a null
                // spec, falls back to DEFAULT_SPEC.
                if (segment.isTransitioningTo(preEnter, visible)) {
                    Fade fade = enter.getData$animation().getFade();
                    if (fade != null) {
                        spec = fade.getAnimationSpec();
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = DEFAULT_SPEC;
                } else if (segment.isTransitioningTo(visible, postExit)) {
                    Fade fade = exit.getData$animation().getFade();
                    if (fade != null) {
                        spec = fade.getAnimationSpec();
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = DEFAULT_SPEC;
                } else {
                    // For example, a segment from Visible to PreEnter, or from Visible to Visible,
                    // gets the default spring.
                    spec = DEFAULT_SPEC;
                }
                return spec;
            }
            // Ordinal 0 checks the enter fade and ordinal 2 the exit fade, and a present fade
            // gives its alpha. Ordinal 1 or no fade gives 1. Any other ordinal throws
            // NoWhenBranchMatchedException.
            case 1: {
                // In EnterExitState, ordinal 0 is PreEnter, 1 is Visible and 2 is PostExit.
                int ordinal = ((EnterExitState) scope).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        if (exit.getData$animation().getFade() != null) {
                            value = exit.getData$animation().getFade().getAlpha();
                        }
                    }
                } else if (enter.getData$animation().getFade() != null) {
                    value = enter.getData$animation().getFade().getAlpha();
                }
                // For example, PreEnter with an enter fade of alpha 0.3 returns 0.3, and Visible
                // returns 1.0.
                result = value;
                return result;
            }
            case 2: {
                Transition.Segment segment = (Transition.Segment) scope;
                Object spec;
                if (segment.isTransitioningTo(preEnter, visible)) {
                    Scale scale = enter.getData$animation().getScale();
                    // A present scale returns its own spec, and no scale gives DEFAULT_SPEC. The
                    // fade case above handles this differently.
                    spec = scale != null ? scale.getAnimationSpec() : DEFAULT_SPEC;
                } else if (segment.isTransitioningTo(visible, postExit)) {
                    Scale scale = exit.getData$animation().getScale();
                    spec = scale != null ? scale.getAnimationSpec() : DEFAULT_SPEC;
                } else {
                    spec = DEFAULT_SPEC;
                }
                return spec;
            }
            default: {
                // Mirrors the alpha case for scale: PreEnter reads the enter scale and PostExit
                // the exit scale. For example, an exit scale of 0.8 at PostExit returns 0.8, and a
                // missing scale returns 1.
                int ordinal = ((EnterExitState) scope).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        Scale scale = exit.getData$animation().getScale();
                        if (scale != null) {
                            value = scale.getScale();
                        }
                    }
                } else {
                    Scale scale = enter.getData$animation().getScale();
                    if (scale != null) {
                        value = scale.getScale();
                    }
                }
                result = value;
                return result;
            }
        }
    }


}

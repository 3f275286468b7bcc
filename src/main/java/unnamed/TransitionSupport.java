package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;

/** Transition members Kotlin code outside the library can't reach (internal constructor and animateTo). */
public final class TransitionSupport {
    private TransitionSupport() {
    }

    /** Transition(MutableTransitionState(initial), label). */
    public static Transition create(Object initialState, String label) {
        return new Transition(new MutableTransitionState(initialState), label);
    }

    /** transition.animateTo(targetState). */
    public static void animateTo(Transition transition, Object targetState, Composer composer, int changed) {
        transition.animateTo$animation_core(targetState, composer, changed);
    }
}

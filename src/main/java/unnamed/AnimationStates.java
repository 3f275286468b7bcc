package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** animateFloatAsState for PlayingDiscComposables, called with its own composer. */
public final class AnimationStates {
    private AnimationStates() {
    }

    /** animateFloatAsState(target, spec, label = label); threshold and listener keep their defaults. */
    public static State animateFloatAsState(float targetValue, AnimationSpec spec, String label, Composer composer, int changed) {
        // Defaults mask 20: bit 2 (visibilityThreshold) and bit 4 (finishedListener).
        return AnimateAsStateKt.animateFloatAsState(targetValue, spec, 0.0f, label, null, composer, changed, 20);
    }
}

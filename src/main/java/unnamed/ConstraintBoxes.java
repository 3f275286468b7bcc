/*
 * Forwards a BoxWithConstraints call straight to the Compose library. The caller's composer,
 * changed bits and default bits pass through as they are, so this wrapper adds no recomposition
 * logic of its own.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** BoxWithConstraints for PlayingDiscComposables, called with its own composer. */
public final class ConstraintBoxes {
    private ConstraintBoxes() {
    }

    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content). */
    public static void boxWithConstraints(Modifier modifier, Alignment alignment, Function3 content, Composer composer, int changed, int defaults) {
        // propagateMinConstraints is fixed at false, so the box keeps its incoming minimum
        // constraints away from its content.
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed, defaults);
    }
}

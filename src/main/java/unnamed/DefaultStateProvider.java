/*
 * Provides a focus-target modifier element meant to be used through INSTANCE. equals is identity
 * and hashCode is a constant, so uses of INSTANCE compare equal and Compose can keep the existing
 * node instead of rebuilding it.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.ModifierNodeElement;

public final class DefaultStateProvider extends ModifierNodeElement {
    public static final DefaultStateProvider INSTANCE = new DefaultStateProvider();

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final Modifier.Node create() {
        // Node creation is delegated to FocusTargetElement.INSTANCE.
        return FocusTargetNode.FocusTargetElement.INSTANCE.create();
    }

    @Override
    public final void update(Modifier.Node modifierNode) {
        // Beyond the cast nothing is applied; a node that is not a FocusTargetNode throws
        // ClassCastException.
        FocusTargetNode focusNode = (FocusTargetNode) modifierNode;
    }

    @Override
    public final int hashCode() {
        // A fixed hash agrees with identity equality as long as only INSTANCE is used.
        return 1739042953;
    }
}

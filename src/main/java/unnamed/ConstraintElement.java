package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.compose.ui.input.nestedscroll.NestedScrollNode;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a nested scroll connection and an optional dispatcher. Equality and hashing use both.
 */
final class ConstraintElement extends ModifierNodeElement {

    public final NestedScrollConnection layoutSpec;

    public final NestedScrollDispatcher anchorState;

    public ConstraintElement(NestedScrollConnection modifierSpec, NestedScrollDispatcher anchorState) {
        this.layoutSpec = modifierSpec;
        this.anchorState = anchorState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConstraintElement)) {
            return false;
        }
        ConstraintElement constraintElement = (ConstraintElement) obj;
        if (!Intrinsics.areEqual(constraintElement.layoutSpec, this.layoutSpec)) {
            return false;
        }
        return Intrinsics.areEqual(constraintElement.anchorState, this.anchorState);
    }

    @Override // ModifierNodeElement
    public final Modifier.Node create() {
        return new NestedScrollNode(this.layoutSpec, this.anchorState);
    }

    @Override // ModifierNodeElement
    public final void update(Modifier.Node modifierNode) {
        NestedScrollNode layoutNodeImpl = (NestedScrollNode) modifierNode;
        // The node takes the new connection and dispatcher. It releases the old dispatcher only if
        // it owns it, so a dispatcher claimed by another node is left alone; a null dispatcher
        // gets a fresh one, the same instance is kept as is; and only an attached node claims the
        // dispatcher, resetting its parent and installing its scope.
        layoutNodeImpl.updateNode$ui_release(this.layoutSpec, this.anchorState);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.layoutSpec.hashCode() * 31;
        NestedScrollDispatcher anchorState = this.anchorState;
        // A null anchor hashes as 0, matching how equals treats null.
        return hashCode + (anchorState != null ? anchorState.hashCode() : 0);
    }
}

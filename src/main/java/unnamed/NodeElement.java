/*
 * Modifier element that builds a LazyLayoutBeyondBoundsModifierNode from the beyond-bounds state,
 * info and orientation, and on reuse pushes the same values into the existing node. Compose
 * compares elements with equals and hashCode to decide whether an existing node needs updating, so
 * both cover exactly these three fields plus the fixed false flag.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierNode;
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;

final class NodeElement extends ModifierNodeElement {
   
    public final LazyLayoutBeyondBoundsState enterSpec;

    public final LazyLayoutBeyondBoundsInfo dispatcher;

    public final Orientation mode;

    public NodeElement(LazyLayoutBeyondBoundsState enterSpec, LazyLayoutBeyondBoundsInfo dispatcher, Orientation modeEnum) {
        this.enterSpec = enterSpec;
        this.dispatcher = dispatcher;
        this.mode = modeEnum;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeElement)) {
            return false;
        }

        NodeElement rhs = (NodeElement) obj;
        // State and info compare with null-safe equals; the orientation enum compares by identity.
        return Intrinsics.areEqual(this.enterSpec, rhs.enterSpec) &&
            Intrinsics.areEqual(this.dispatcher, rhs.dispatcher) &&
            this.mode == rhs.mode;
    }

    @Override
    public final Modifier.Node create() {
        // The node's layout is never reversed here.
        LazyLayoutBeyondBoundsModifierNode fNode = new LazyLayoutBeyondBoundsModifierNode(this.enterSpec, this.dispatcher, false, this.mode);
        return fNode;
    }

    @Override
    public final void update(Modifier.Node modifierNode) {
        LazyLayoutBeyondBoundsModifierNode fNode = (LazyLayoutBeyondBoundsModifierNode) modifierNode;
        // Passes the same false as create, so an updated node matches a freshly created one.
        fNode.update(this.enterSpec, this.dispatcher, false, this.mode);
    }


    @Override
    public final int hashCode() {
        LazyLayoutBeyondBoundsState spec = this.enterSpec;

        // Folds the fields in order, multiplying by 31 at each step: ((state*31 + info)*31 +
        // Boolean.hashCode(false))*31 + orientation, where Boolean.hashCode(false) is 1237; the
        // constant flag adds the same amount for every element, so equal elements keep equal
        // hashes.
        int i = ((spec.hashCode() * 31) +
            this.dispatcher.hashCode()) * 31;

        return this.mode.hashCode() + (i + Boolean.hashCode(false)) * 31;

    }

}

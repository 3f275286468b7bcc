package unnamed;

import androidx.compose.animation.AnimatedContentTransitionScopeImpl;
import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;

/**
 * Element that builds and updates a Scene node. Equality looks only at style and state. The hash
 * also mixes in handler.
 */
final class NeedleStateElement<S> extends ModifierNodeElement {
    public final State state;
    public final Transition.DeferredAnimation style;
    public final AnimatedContentTransitionScopeImpl handler;

    public NeedleStateElement(Transition.DeferredAnimation style, State mutableState, AnimatedContentTransitionScopeImpl handler) {
        this.style = style;
        this.state = mutableState;
        this.handler = handler;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof NeedleStateElement)) {
            return false;
        }
        NeedleStateElement other = (NeedleStateElement) object;
        // style may be null on either side. state is compared with equals and must not be null.
        return Intrinsics.areEqual(other.style, style) && other.state.equals(state);
    }

    @Override
    public final int hashCode() {
        int handlerHash = handler.hashCode() * 31;
        Transition.DeferredAnimation currentStyle = style;
        // A null style adds 0 here instead of throwing.
        return state.hashCode() + ((handlerHash + (currentStyle != null ? currentStyle.hashCode() : 0)) * 31);
    }

    @Override
    public final Modifier.Node create() {
        // The node class (AnimatedContentTransitionScopeImpl.SizeModifierNode) is package-private
        // in the library, so it is built reflectively from the same three values.
        // New nodes start from the fixed packed size -9223372034707292160L (both halves
        // Int.MIN_VALUE). update never resets it, so reused nodes keep their own value.
        Modifier.Node scene = AppComposeInputBridges.newSizeModifierNode(style, state, handler);
        return scene;
    }

    @Override
    public final void update(Modifier.Node node) {
        Modifier.Node scene = node;
        // Reused nodes get all three fields rewritten, so they match this element exactly.
        AppDataBridges.writeHiddenField(scene, "sizeAnimation", style);
        AppDataBridges.writeHiddenField(scene, "sizeTransform", state);
        AppDataBridges.writeHiddenField(scene, "scope", handler);
    }
}

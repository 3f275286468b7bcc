/*
 * Lets Compose create or reuse a StylusHoverIconModifierNode that shows the handwriting pointer
 * icon with overrideDescendants false. The node carries the DpTouchBoundsExpansion held in the
 * icon field. Because the pointer icon is fixed, equals and hashCode depend only on that field,
 * and they tell Compose whether to call update.
 */
package unnamed;

import androidx.compose.foundation.text.TextPointerIcon_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.StylusHoverIconModifierNode;
import androidx.compose.ui.node.DpTouchBoundsExpansion;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.internal.Intrinsics;

/** Modifier element that puts the default hover icon and a touch bounds expansion on its node. */
public final class StylusHoverIconElement extends ModifierNodeElement {
    public final DpTouchBoundsExpansion icon;

    public StylusHoverIconElement(DpTouchBoundsExpansion icon) {
        this.icon = icon;
    }

    @Override
    public Modifier.Node create() {
        return new StylusHoverIconModifierNode(TextPointerIcon_androidKt.getHandwritingPointerIcon(), false, icon);
    }

    @Override
    public void update(Modifier.Node node) {
        // The node must be a StylusHoverIconModifierNode, or the cast throws.
        StylusHoverIconModifierNode hoverIconNode = (StylusHoverIconModifierNode) node;

        // The icon is set only when it differs, so an unchanged node is not asked to refresh its
        // shown icon.
        if (!Intrinsics.areEqual(hoverIconNode.getIcon(), TextPointerIcon_androidKt.getHandwritingPointerIcon())) {
            // setIcon refreshes the shown icon only while the cursor is in the node's bounds.
            hoverIconNode.setIcon(TextPointerIcon_androidKt.getHandwritingPointerIcon());
        }
        // The expansion is written on every update, even when it is equal.
        hoverIconNode.setDpTouchBoundsExpansion(icon);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            return o instanceof StylusHoverIconElement that
                    && TextPointerIcon_androidKt.getHandwritingPointerIcon().equals(TextPointerIcon_androidKt.getHandwritingPointerIcon())
                    && Intrinsics.areEqual(icon, that.icon);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode(false) is 1237, so this part is the same for every element; only the
        // icon hash, 0 for null, varies.
        int result = (1022 * 31 + Boolean.hashCode(false)) * 31;
        result = result + (icon != null ? icon.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "StylusHoverIconModifierElement(icon=" + TextPointerIcon_androidKt.getHandwritingPointerIcon()
                + ", overrideDescendants=false"
                + ", touchBoundsExpansion=" + icon
                + ")";
    }
}

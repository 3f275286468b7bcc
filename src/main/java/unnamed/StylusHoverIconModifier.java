/*
 * Hover-icon modifier node for stylus pointers. It shows icons through the stylus hover slot of
 * the pointer icon service taken from the composition locals.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerIcon;
import androidx.compose.ui.input.pointer.PointerIconService;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DpTouchBoundsExpansion;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class StylusHoverIconModifier extends RawHoverIconModifierNode {
    public StylusHoverIconModifier(PointerIcon icon, DpTouchBoundsExpansion bounds) {
        super(icon, bounds);
    }

    @Override
    public void displayIcon(PointerIcon icon) {
        // When no PointerIconService is provided, the call does nothing.
        PointerIconService target = (PointerIconService) CompositionLocalConsumerModifierNodeKt.currentValueOf(this, CompositionLocalsKt.getLocalPointerIconService());
        if (target != null) {
            target.setStylusHoverIcon(icon);
        }
    }

    @Override
    public boolean isRelevantPointerType(int stylusHoverType) {
        // Only pointer type values 3 and 4 count as relevant; this node ignores every other value.
        return stylusHoverType == 3 || stylusHoverType == 4;
    }

    @Override
    public Object getTraverseKey() {
        // Fixed traversal key shared by all instances of this node kind.
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }
}

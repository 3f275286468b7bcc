/*
 * Hover-icon node that applies its icon through the composition's PointerIconService. It skips
 * pointer types 3 and 4, and it groups with other nodes under a fixed traverse key.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerIcon;
import androidx.compose.ui.input.pointer.PointerIconService;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DpTouchBoundsExpansion;
import androidx.compose.ui.platform.CompositionLocalsKt;

public final class PointerHoverIconNode extends RawHoverIconModifierNode {

  public PointerHoverIconNode(PointerIcon pointerIcon, DpTouchBoundsExpansion touchBoundsExpansion) {
    super(pointerIcon, touchBoundsExpansion);
  }

  @Override
  public final boolean isRelevantPointerType(int pointerType) {
    // Hover icons apply to every pointer type except 3 and 4.
    return pointerType != 3 && pointerType != 4;
  }

  @Override
  public final Object getTraverseKey() {
    // Nodes that return this same key are traversed together as one kind.
    return "androidx.compose.ui.input.pointer.PointerHoverIcon";
  }

  @Override
  public final void displayIcon(PointerIcon icon) {
    // With no provided value the icon is not applied at all. A null icon falls back to
    // PointerIcon.Default.
    PointerIconService localModifierValue = (PointerIconService) CompositionLocalConsumerModifierNodeKt.currentValueOf(this, CompositionLocalsKt.getLocalPointerIconService());
    if (localModifierValue != null) {
      if (icon == null) {
        icon = PointerIcon.Companion.getDefault();
      }

      localModifierValue.setIcon(icon);
    }

  }
}

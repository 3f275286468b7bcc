/*
 * Compose modifier element that creates and refreshes a FillNode through LayoutNodeBridges,
 * carrying its ScrollAxis value and a fixed fraction of 1.0.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class SolidColorModifierElement extends ModifierNodeElement {

   public final ScrollAxis color;

   public SolidColorModifierElement(ScrollAxis color) {
      this.color = color;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SolidColorModifierElement)) {
         return false;
      } else {
         SolidColorModifierElement element = (SolidColorModifierElement)other;
         ScrollAxis ownColor = this.color;
         ScrollAxis otherColor = element.color;
         boolean same;
         if(ownColor == otherColor) {
            same = true;
         } else {
            same = false;
         }

         return same;
      }
   }

   @Override
   public final Modifier.Node create() {
      // fraction is always 1.0. hashCode includes the same constant so it stays in line with the
      // node's fields.
      // The served FillNode (package-private) is built through LayoutNodeBridges.
      Modifier.Node node = LayoutNodeBridges.newFillNode(this.color, 1.0f);
      return node;
   }

   @Override
   public final void update(Modifier.Node node) {
      LayoutNodeBridges.updateFillNode(node, this.color, 1.0f);
   }

   @Override
   public final int hashCode() {
      // This is the hash of color times 31 plus the hash of 1.0f. Equal elements share color, so
      // they share this value.
      return Float.hashCode(1.0f) + this.color.hashCode() * 31;
   }
}

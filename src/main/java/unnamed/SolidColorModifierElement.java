package unnamed;

/**
 * Modifier element that applies a color at full fraction. Equality is by reference on color.
 */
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
   public final ModifierNode createNode() {
      // fraction is always 1.0. hashCode includes the same constant so it stays in line with the
      // node's fields.
      ColorModifierNode node = new ColorModifierNode();
      node.color = this.color;
      node.fraction = 1.0f;
      return node;
   }

   @Override
   public final void updateNode(ModifierNode node) {
      ColorModifierNode colorNode = (ColorModifierNode)node;
      colorNode.color = this.color;
      // A reused node is reset to fraction 1.0 as well as given the new color.
      colorNode.fraction = 1.0f;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(1.0f) + this.color.hashCode() * 31;
   }
}

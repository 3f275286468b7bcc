/*
 * A modifier element holding a TextStyle. Equality and hashing follow that style, and create
 * builds a MinSizeNode from it. update resolves the style against the attached node's density,
 * pushes it with the current layout direction into the node and its state, then invalidates
 * measurement.
 */
package unnamed;

final class MinSizeElement extends ModifierNodeElement {
   public final TextStyle minSize;

   public MinSizeElement(TextStyle minSize) {
      this.minSize = minSize;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MinSizeElement)) {
         return false;
      } else {
         return ViewUtils.areEqual(this.minSize, ((MinSizeElement) other).minSize);
      }
   }

   @Override
   public final ModifierNode create() {
      return new MinSizeNode(this.minSize);
   }

   @Override
   public final int hashCode() {
      return this.minSize.hashCode();
   }

   @Override
   public final void update(ModifierNode modifierNode) {
      MinSizeNode node = (MinSizeNode) modifierNode;
      // getClass() only null-checks the node before its fields are read.
      node.getClass();

      TextStyle style = GroupKeys.resolve(
              this.minSize,
              FocusTraversal
                      .requireLayoutNode(node)
                      .density);
      LayoutDirection layoutDirection = (LayoutDirection) CornerConverter.currentValueOf(node, CompositionLocals.layoutDirection);
      node.updateStyle(style, layoutDirection);
      TrackSelectionHolder state = node.minSizeState;
      if (state != null) {
         TrackSelectionHolder.copy(state, null, null, style, 23);
         ImageLoading.invalidateMeasurement(node);
      } else {
         // A node whose state was never set is reported as a failed precondition and aborts.
         Precondition.report("Min size state is not set.");
         Abort.raise();
      }

   }
}

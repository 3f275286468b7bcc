package unnamed;

public final class TraversablePrefetchNode extends ModifierNode implements Attachable {
   public PrefetchState prefetchState;

   @Override
   public final Object getTraverseKey() {
      // Constant key, the same for every instance of this node.
      return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
   }
}

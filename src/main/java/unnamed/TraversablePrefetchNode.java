/*
 * Modifier node that carries a prefetch state and exposes it to node traversal under a fixed
 * string key, so that a search by that key can find it.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;

public final class TraversablePrefetchNode extends Modifier.Node implements TraversableNode {
   public LazyLayoutPrefetchState prefetchState;

   @Override
   public final Object getTraverseKey() {
      return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
   }
}

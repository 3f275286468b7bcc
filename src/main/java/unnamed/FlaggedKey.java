/*
 * A Compose modifier element that builds a CoreSemanticsModifierNode from the enabled flag and the
 * owner function. On update it pushes the same two values into an existing node as
 * mergeDescendants and properties.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.ui.semantics.CoreSemanticsModifierNode;
import kotlin.jvm.functions.Function1;

public final class FlaggedKey extends ModifierNodeElement {
   public final boolean enabled;
   public final Function1 owner;

   public FlaggedKey(Function1 owner, boolean enabled) {
      super();
      this.enabled = enabled;
      this.owner = owner;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof FlaggedKey)) return false;
      FlaggedKey key = (FlaggedKey)other;
      // owner is compared by reference, so a new lambda instance counts as a change and makes
      // Compose call update; hashCode agrees with this because equal references give equal hashes.
      return this.enabled == key.enabled && this.owner == key.owner;
   }

   @Override
   public final Modifier.Node create() {
      CoreSemanticsModifierNode node = new CoreSemanticsModifierNode(this.enabled, false, this.owner);
      return node;
   }

   @Override
   public final void update(Modifier.Node node) {
      CoreSemanticsModifierNode flaggedNode = (CoreSemanticsModifierNode)node;
      boolean enabled = this.enabled;
      flaggedNode.setMergeDescendants(enabled);
      flaggedNode.setProperties(this.owner);
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.enabled) * 31 + this.owner.hashCode();
   }
}

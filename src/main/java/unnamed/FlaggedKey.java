package unnamed;

/**
 * Element keyed by the enabled value and the owner's identity. Both must match for the node to
 * count as unchanged.
 */
public final class FlaggedKey extends ModifierNodeElement {
   public final boolean enabled;
   public final Invokable owner;

   public FlaggedKey(Invokable owner, boolean enabled) {
      super();
      this.enabled = enabled;
      this.owner = owner;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof FlaggedKey)) return false;
      FlaggedKey key = (FlaggedKey)other;
      // The owner is compared by reference, while hashCode uses owner.hashCode(). That is
      // consistent, since identical owners hash alike.
      return this.enabled == key.enabled && this.owner == key.owner;
   }

   @Override
   public final ModifierNode create() {
      FlaggedNode node = new FlaggedNode();
      node.enabled = this.enabled;
      node.owner = this.owner;
      return node;
   }

   @Override
   public final void update(ModifierNode node) {
      // The existing node is updated in place, with both fields overwritten.
      FlaggedNode flaggedNode = (FlaggedNode)node;
      boolean enabled = this.enabled;
      flaggedNode.enabled = enabled;
      flaggedNode.owner = this.owner;
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.enabled) * 31 + this.owner.hashCode();
   }
}

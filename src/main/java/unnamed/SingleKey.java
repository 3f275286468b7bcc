/*
 * A modifier element that gives a SingleKeyNode the stored Invokable, both at creation and again
 * on each update. Elements compare by reference identity of the key, and hashCode uses the key's
 * own hashCode, so the key must be non-null.
 */
package unnamed;

final class SingleKey extends ModifierNodeElement {
   public final Invokable key;

   public SingleKey(Invokable key) {
      super();
      this.key = key;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof SingleKey)) return false;
      Invokable key1 = ((SingleKey)other).key;
      return this.key == key1;
   }

   @Override
   public final ModifierNode create() {
      SingleKeyNode node = new SingleKeyNode();
      node.key = this.key;
      return node;
   }

   @Override
   public final void update(ModifierNode node) {
      SingleKeyNode node1 = (SingleKeyNode)node;
      Invokable invokable = this.key;
      node1.key = invokable;
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode();
   }
}

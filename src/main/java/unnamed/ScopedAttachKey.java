/*
 * Modifier element carrying four references. f builds a ScopedAttachNode from them, and g moves an
 * existing node onto this element's key and references. Equality is by identity of all four
 * fields.
 */
package unnamed;

final class ScopedAttachKey extends ModifierNodeElement {
    public final ScopeKey key;
    public final AttachOwner owner;
    public final AttachSlot slot;
    public final AttachScope scope;

    public ScopedAttachKey(final ScopeKey key, final AttachOwner owner, final AttachSlot slot, final AttachScope scope) {
        this.key = key;
        this.owner = owner;
        this.slot = slot;
        this.scope = scope;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof ScopedAttachKey)) return false;
        final ScopedAttachKey that = (ScopedAttachKey) other;
        // Identity comparison: elements built from distinct but equal objects are unequal.
        return this.key == that.key
                && this.owner == that.owner
                && this.slot == that.slot
                && this.scope == that.scope;
    }

    @Override
    public final int hashCode() {
        int h = key.hashCode();
        h = 31 * h + owner.hashCode();
        h = 31 * h + slot.hashCode();
        return 31 * h + scope.hashCode();
    }

    @Override
    public final ModifierNode f() {
        return new ScopedAttachNode(this.key, this.owner, this.slot, this.scope);
    }

    @Override
    public final void g(final ModifierNode node) {
        // The old key's link is cleared before the new key is linked. When the old and new key are
        // the same object, the link is set again just after, so it is not lost.
        final ScopedAttachNode scopeNode = (ScopedAttachNode) node;

        // Detach old
        scopeNode.key.node = null;

        // Attach new
        scopeNode.key = this.key;
        this.key.node = scopeNode;
        // The new key's state copies whether the node is attached right now.
        this.key.state = scopeNode.attached ? AttachState.Attached : AttachState.Detached;
        scopeNode.owner = this.owner;
        scopeNode.slot = this.slot;
        scopeNode.scope = this.scope;
    }
}

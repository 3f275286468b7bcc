/*
 * Carries one factory into an InvokableModifierNode: create builds a node and update reuses an
 * existing one, and both set the factory and reset stateBits to the same constant.
 */
package unnamed;

final class InvokableModifierElement extends ModifierNodeElement {

    public final Invokable factory;

    public InvokableModifierElement(Invokable factory) {
        this.factory = factory;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Elements compare by factory identity, so a new element with the same factory instance
        // counts as equal.
        return (other instanceof InvokableModifierElement) && factory == ((InvokableModifierElement) other).factory;
    }

    @Override
    public final int hashCode() {
        return factory.hashCode();
    }

    @Override
    public final ModifierNode create() {
        InvokableModifierNode modifierNode = new InvokableModifierNode();
        modifierNode.factory = factory;
        modifierNode.stateBits = -9223372034707292160L;
        return modifierNode;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        InvokableModifierNode modifierNode2 = (InvokableModifierNode) modifierNode;
        modifierNode2.factory = factory;
        modifierNode2.stateBits = -9223372034707292160L;
    }
}

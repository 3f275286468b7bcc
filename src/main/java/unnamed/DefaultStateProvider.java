package unnamed;

public final class DefaultStateProvider extends NodeFactory {
    public static final DefaultStateProvider INSTANCE = new DefaultStateProvider();

    /**
     * Identity equality and a constant hash code fit this single shared instance.
     */
    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final ModifierNode createState() {
        return new FocusNode(0, null, 15);
    }

    @Override
    public final void applyState(ModifierNode modifierNode) {
        // Beyond the cast nothing is applied; a node that is not a FocusNode throws
        // ClassCastException.
        FocusNode focusNode = (FocusNode) modifierNode;
    }

    @Override
    public final int hashCode() {
        return 1739042953;
    }
}

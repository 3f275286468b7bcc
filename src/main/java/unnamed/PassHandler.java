package unnamed;

/**
 * Handler for one drawing pass. acceptsNode accepts every node unless an implementation overrides
 * it.
 */
public interface PassHandler {
    default boolean acceptsNode(ModifierNode modifierNode) {
        return true;
    }

    boolean accepts(ModifierNode modifierNode);

    int getCount();

    boolean handles(DrawContext drawContext);

    boolean matches(Buffer2 buffer2, DrawContext drawContext);

    void process(DrawContext drawContext, long gfx, Buffer2 buffer2, int i, boolean fuzeGlobals);
}

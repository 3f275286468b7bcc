/*
 * An Operator whose draw only calls skip on its params. DEFAULT is one shared instance.
 */
package unnamed;

public final class NoOpDrawModifier extends Operator {
    public static final NoOpDrawModifier DEFAULT = new NoOpDrawModifier(0, 0, 3);

    @Override
    public final void draw(Frame2 self, Scope info, Token params, Context2 content, Flags ctx) {
        params.skip();
    }

    public NoOpDrawModifier(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}

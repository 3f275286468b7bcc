/*
 * Shared operator that takes the ObserverHolder from slot 0 of the frame, appends it to the
 * context's pending list and drops it from the tracked set.
 */
package unnamed;

public final class ArrangeSpec extends Operator {
    public static final ArrangeSpec INSTANCE = new ArrangeSpec(0, 1, 1);

    @Override
    public final void apply(Frame2 frame, Scope scope, Token token, Context2 context, Flags flags) {
        ObserverHolder holder = (ObserverHolder) frame.getObject(0);
        context.pending.append(holder);
        context.tracked.remove(holder);
    }

    public ArrangeSpec(int kind, int first, int second) {
        super(kind, first, second);
    }
}

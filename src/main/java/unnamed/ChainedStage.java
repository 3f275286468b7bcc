/*
 * Submits the frame's StageNode in slot 0 with the caller's scope, wrapped in a LimitedScope when
 * slot 1 holds a positive limit, and with a ComponentHolder over flags and param only when flags
 * is non-null.
 */
package unnamed;

public final class ChainedStage extends Operator {
    public static final ChainedStage DEFAULT = new ChainedStage(0, 2, 1);

    public ChainedStage(int intSlots, int objectSlots, int resultSlots) {
        super(intSlots, objectSlots, resultSlots);
    }

    @Override
    public final void process(Frame2 frame, Scope limits, Token param, Context2 callback, Flags flags) {
        ComponentHolderLimit limitComponent = (ComponentHolderLimit) frame.getSlot(1);
        // A missing limit component counts as 0, so zero and negative limits pass the scope
        // through unwrapped.
        int limitValue = limitComponent != null ? limitComponent.value : 0;
        StageNode node = (StageNode) frame.getSlot(0);

        Scope limits_;
        if (limitValue > 0) {
            LimitedScope limitsWrapper = new LimitedScope();
            limitsWrapper.delegate = limits;
            limits_ = limitsWrapper;
            limitsWrapper.limit = limitValue;
        } else {
            limits_ = limits;
        }

        ComponentHolder callback_ = flags != null ? new ComponentHolder(24, flags, param) : null;
        node.submit(limits_, param, callback, callback_);
    }
}

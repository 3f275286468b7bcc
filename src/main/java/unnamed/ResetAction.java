package unnamed;

public final class ResetAction implements ActionFunction {
    public final int kind;
    public final AnimatedView view;

    public ResetAction(AnimatedView animatedView, int i) {
        this.kind = i;
        this.view = animatedView;
    }

    /**
     * Kind 0 restarts the view. Every other kind only clears its pending value.
     */
    @Override
    public final Object run() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        AnimatedView view = this.view;
        switch (kind) {
            case 0:
                view.restart();
                return unit;
            default:
                view.pending = null;
                return unit;
        }
    }
}

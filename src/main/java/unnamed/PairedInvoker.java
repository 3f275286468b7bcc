package unnamed;

public final class PairedInvoker implements Action {
    public final int mode;
    public final Action first;
    public final Action second;

    public PairedInvoker(int i, Action action, Action action2) {
        this.mode = i;
        this.first = action;
        this.second = action2;
    }

    /**
     * Both branches run first, then second, with the same argument and return Unit, so mode does
     * not change behavior.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Action action = this.second;
        Action action2 = this.first;
        switch (i) {
            case 0:
                action2.invoke(obj);
                action.invoke(obj);
                return unit;
            default:
                action2.invoke(obj);
                action.invoke(obj);
                return unit;
        }
    }
}

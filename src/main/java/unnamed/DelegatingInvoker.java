package unnamed;

public final class DelegatingInvoker implements BinaryOperation {

    public final int kind;

    public final boolean enabled;

    public final DataSource source;

    public final DragPayload sink;

    public final ActionFunction handler;

    public final Invokable listener;

    public final Constraints2 callback;

    public DelegatingInvoker(boolean enabled, DataSource source, DragPayload sink, ActionFunction handler, Invokable listener, Constraints2 callback, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.source = source;
        this.sink = sink;
        this.handler = handler;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final Object apply(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        // Both branches perform the same call.
        switch (kind) {
            case 0: {
                // The first argument must be a Composer and the second a non-null Integer, or the
                // casts throw.
                Composer composer = (Composer) object;
                ((Integer) object2).getClass();
                // The flags come from a fixed key, so the Integer argument's value never affects
                // the call.
                int changedFlags = GroupKeys.computeKey(199745);
                ImageLoading.load(enabled, source, sink, handler, listener, callback, composer, changedFlags);
                // The result is always Unit.INSTANCE, whatever kind holds.
                return unit;
            }
            default: {
                Composer composer2 = (Composer) object;
                ((Integer) object2).getClass();
                int changedFlags = GroupKeys.computeKey(199745);
                ImageLoading.load(enabled, source, sink, handler, listener, callback, composer2, changedFlags);
                return unit;
            }
        }
    }

}

package unnamed;

/**
 * A zero-argument deferred call that captures its arguments. Invoking it puts the listener into
 * the store and returns unit.
 */
public final class StoreCallAction extends BaseLambda implements ActionFunction {
    public final ActionFunction listener;
    public final String key;
    public final ParagraphLayout options;
    public final Source source;
    public final Store store;

    public StoreCallAction(Store store, ActionFunction listener, Source source, String key, ParagraphLayout options) {
        super(0);
        this.store = store;
        this.listener = listener;
        this.source = source;
        this.key = key;
        this.options = options;
    }

    @Override
    public final Object invoke() {
        this.store.put(this.listener, this.source, this.key, this.options);
        return UnitValue.INSTANCE;
    }
}

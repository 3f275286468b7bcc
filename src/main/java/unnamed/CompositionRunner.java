package unnamed;

/**
 * Captures the arguments at construction and forwards them, together with the composer, to
 * CornerConverter.convert on every application. The flags constructor argument is not stored.
 */
public final class CompositionRunner extends AbstractFunction implements BinaryOperation {
    public final Object key;
    public final Constraints2 slotTable;
    public final Invokable content;
    public final Anchor anchor;
    public final String tag;
    public final Invokable factory;
    public final Brush modifier;


    public CompositionRunner(Object key, Constraints2 slotTable, Invokable content, Anchor anchor, String tag, Invokable factory, Brush modifier, int flags) {
        super(2);
        this.key = key;
        this.slotTable = slotTable;
        this.content = content;
        this.anchor = anchor;
        this.tag = tag;
        this.factory = factory;
        this.modifier = modifier;
    }

    @Override
    public final Object apply(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // The group key comes from a fixed constant, so every invocation uses the same group.
        int groupKey = GroupKeys.keyFor(1597825);
        CornerConverter.convert(this.key, this.slotTable, this.content, this.anchor, this.tag, this.factory, this.modifier, composer, groupKey);
        return Unit.INSTANCE;
    }
}

package unnamed;

/**
 * Arity-2 callback. Given a Composer, it re-invokes androidView with the captured arguments.
 */
public final class ComposeSlot extends AbstractFunction implements ClickCallback {
    public final Action content;
    public final Constraints2 modifier;
    public final Action body;
    public final int changedFlags;
    public final int flags;

    public ComposeSlot(Action action, Constraints2 constraints2, Action action2, int i, int i2) {
        super(2);
        this.content = action;
        this.modifier = constraints2;
        this.body = action2;
        this.changedFlags = i;
        this.flags = i2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low bit is set before the flags pass through updateChangedFlags. The flags field
        // passes through unchanged.
        int i = this.changedFlags | 1;
        int i2 = this.flags;
        CollectionUtils.androidView(this.content, this.modifier, this.body, composer, GroupKeys.updateChangedFlags(i), i2);
        return Unit.INSTANCE;
    }
}

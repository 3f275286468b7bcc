package unnamed;

public final class SuspendBlock implements BinaryOperation {
    public final int changed;
    public final String text;
    public final ActionFunction action;
    public final Constraints2 constraints;
    public final int second;
    public final int first;

    public SuspendBlock(final int first, final int second, final String text, final Constraints2 constraints, final ActionFunction action, final int changed) {
        this.first = first;
        this.second = second;
        this.text = text;
        this.constraints = constraints;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object apply(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit is always set on the stored flags before they are passed on.
        final int flags = GroupKeys.updateChangedFlags(this.changed | 0x1);
        final int first = this.first;
        TextUnits.render(first, this.second, this.text, this.constraints, this.action, composer, flags);
        return Unit.INSTANCE;

    }
}

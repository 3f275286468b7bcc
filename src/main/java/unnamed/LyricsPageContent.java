package unnamed;

/**
 * Restart block that re-invokes TextUnits.render with the stored arguments.
 */
public final class LyricsPageContent implements BinaryOperation {
    public final int value;
    public final Constraints2 modifier;
    public final String label;
    public final int changedFlags;

    public LyricsPageContent(int i, Constraints2 modifier, String str, int changedFlags) {
        this.value = i;
        this.modifier = modifier;
        this.label = str;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set before the flags are passed on, the same bit the shouldExecute checks read
        // as flags & 1.
        int flags = GroupKeys.updateChangedFlags(this.changedFlags | 1);
        TextUnits.render(this.value, this.modifier, this.label, composer, flags);
        return Unit.INSTANCE;
    }
}

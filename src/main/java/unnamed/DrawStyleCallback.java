package unnamed;

public final class DrawStyleCallback implements BinaryOperation {
    public final float $radius;
    public final Constraints2 $style;

    public final int $$changed;

    public DrawStyleCallback(float radius, Constraints2 style, int changed) {
        this.$radius = radius;
        this.$style = style;
        this.$$changed = changed;
    }

    @Override
    public final Object apply(Object obj, Object param) {
        Composer composer = (Composer) obj;
        ((Integer) param).intValue();
        // Sets bit 0 of the captured flags before deriving them; the Integer parameter is unboxed
        // but otherwise unused.
        int changed = GroupKeys.changedFlags(this.$$changed | 1);
        ComposeStateKt.render(this.$radius, this.$style, composer, changed);
        return Unit.INSTANCE;
    }
}

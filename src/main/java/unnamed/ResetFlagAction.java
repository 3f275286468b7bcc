package unnamed;

/**
 * Clears the holder's active flag. Both kinds do exactly the same thing, so kind never changes the
 * outcome.
 */
public final class ResetFlagAction implements ActionFunction {
    public final int kind;
    public final AnimatedValueHolder target;

    public ResetFlagAction(int i, AnimatedValueHolder animatedValueHolder) {
        this.kind = i;
        this.target = animatedValueHolder;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        AnimatedValueHolder target = this.target;
        switch (kind) {
            case 0:
                target.active = false;
                return unit;
            default:
                target.active = false;
                return unit;
        }
    }
}

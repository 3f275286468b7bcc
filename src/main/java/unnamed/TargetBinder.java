package unnamed;

public final class TargetBinder extends Operator {
    public static final TargetBinder DEFAULT = new TargetBinder(0, 1, 1);

    public TargetBinder(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    // Registers the action held in the first slot with the context.
    @Override // unnamed.Operator
    public final void bind(ArgumentList frame, Scope scope, Token token, OperationContext context2, Flags flags) {
        // Throws ClassCastException when slot 0 holds something other than a ClickAction.
        ClickAction action = (ClickAction)frame.get(0);

        context2.actions.register(action);
    }
}

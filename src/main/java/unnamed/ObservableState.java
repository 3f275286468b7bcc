package unnamed;

public final class ObservableState extends ModifierNode implements StateConsumer {
    public Invokable listener;
    public NodeState value;

    @Override
    public final void setValue(NodeState newValue) {
        // The listener fires only on a real change, as judged by Equality.areEqual.
        if (Equality.areEqual(this.value, newValue)) {
            return;
        }
        this.value = newValue;
        this.listener.invoke(newValue);
    }
}

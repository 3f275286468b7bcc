package unnamed;

public final class StateHolder implements SnapshotValue {
    public final SnapshotBoolean delegate;

    /**
     * Returns the holder itself; the boolean lives in delegate.
     */
    @Override
    public final Object getValue() {
        return this;
    }

    public StateHolder(boolean value) {
        this.delegate = ComposeStateKt.newState(value);
    }
}

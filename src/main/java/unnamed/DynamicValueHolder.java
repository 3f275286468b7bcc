package unnamed;

public final class DynamicValueHolder implements ValueReader {

    public final ParcelableMutableState state;

    public DynamicValueHolder(ParcelableMutableState state) {
        this.state = state;
    }

    /**
     * The scope is ignored; each read returns the state's current value.
     */
    @Override
    public final Object read(ReadScope coroutineScope) {
        return state.getValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality uses state identity, and hashCode uses state's hash, so equal holders always
        // hash alike.
        return (obj instanceof DynamicValueHolder) && state == ((DynamicValueHolder) obj).state;
    }

    @Override
    public final int hashCode() {
        return state.hashCode();
    }

    @Override
    public final String toString() {
        return "DynamicValueHolder(state=" + state + ")";
    }
}

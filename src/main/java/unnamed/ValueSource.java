package unnamed;

public interface ValueSource extends ValueBase {

    /**
     * Returns the current value; its type depends on the implementation.
     */
    public abstract Object getValue();

}

package unnamed;

public abstract class DefaultBase extends BaseParent {
    public DefaultBase() {
        super(0);
    }

    /**
     * The argument is ignored. Both constructors pass 0 to the parent.
     */
    public DefaultBase(int unusedMarker) {
        super(0);
    }
}

package unnamed;

public final class Holder {
    /**
     * A shared instance and defaults, created once when the class loads.
     */
    public static final Holder instance = new Holder();
    public static final bc3 defaultSpec = lg2.n0(7, null);
    public static final SpecCache cache = new SpecCache();
}

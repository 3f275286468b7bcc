package unnamed;

public abstract class ServiceLocator {
    public static final Cache primaryFactory;
    public static final Registry defaultRegistry;

    static {
        DefaultLocalProvider provider = new DefaultLocalProvider(9);
        primaryFactory = new Cache(provider);
        defaultRegistry = new Registry();
    }
}

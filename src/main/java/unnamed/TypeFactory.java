package unnamed;

public abstract class TypeFactory {

    /**
     * Shared instance built with argument 0; createInstance returns a new one on every call.
     */
    public static final ObjectBuffer DEFAULT$ = new ObjectBuffer(0);

    public static final ObjectBuffer createInstance() {
        return new ObjectBuffer();
    }
}

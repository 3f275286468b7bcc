package unnamed;

/**
 * Abstract holder for a shared default; it is never instantiated.
 */
public abstract class SpringDefaults {

    /**
     * One shared instance for every caller that wants the default spring.
     */
    public static final SpringConfig DEFAULT_SPRING = new SpringConfig(2);
}

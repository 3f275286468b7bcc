package unnamed;

public abstract class SpringDefaults2 {

    public static final EaseCurve DEFAULT_CONFIG;

    public static final SpringConfig DEFAULT_SPRING = new SpringConfig(0.4f, 0.2f);

    static {
        new SpringConfig(0.0f, 0.2f);
        new SpringConfig(0.4f, 1.0f);
        // Assigned here, after DEFAULT_SPRING's field initializer has already run.
        DEFAULT_CONFIG = new EaseCurve(0);
    }

}

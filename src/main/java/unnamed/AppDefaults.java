/*
 * Holds the app-wide default Preset, Preset.DEFAULT.
 */
package unnamed;

public abstract class AppDefaults {

    public static final Preset DEFAULT_PRESET = Preset.DEFAULT;

    static {
        int flags = MessageTask.NO_FLAGS;
    }
}

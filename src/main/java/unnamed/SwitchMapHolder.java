/*
 * Builds a table over PlayerMode ordinals: ordinal 1 maps to 1, ordinal 0 maps to 2, and any
 * further ordinal maps to 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$PlayerMode;

    static {
        int[] ordinals = new int[PlayerMode.values().length];
        try {
            ordinals[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[0] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PlayerMode = ordinals;
    }
}

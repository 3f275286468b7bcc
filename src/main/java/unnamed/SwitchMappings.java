/*
 * Maps ya0 ordinals to switch case numbers. Only ordinal 2 maps to 1, and every other entry stays
 * 0.
 */
package unnamed;

public abstract class SwitchMappings {
    public static final int[] $SwitchMap$unnamed$ya0;

    static {
        int[] mapping = new int[ya0.values().length];
        try {
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ya0 = mapping;
    }
}

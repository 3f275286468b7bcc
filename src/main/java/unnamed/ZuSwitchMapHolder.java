/*
 * Lookup table sized to SwitchKind's constant count. It maps ordinals 0, 1 and 2 to switch labels
 * 1, 2 and 3, and any further ordinals stay 0.
 */
package unnamed;

public abstract class ZuSwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$SwitchKind;

    static {
        int[] mapping = new int[SwitchKind.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SwitchKind = mapping;
    }
}

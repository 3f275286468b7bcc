package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * One entry of a song's action menu: its label, its icon for the normal and the pressed state,
 * whether it can be used, whether it is shown highlighted (blue label), and what a tap runs.
 */
public final class MenuEntry {
    public final int titleRes;
    public final int iconRes;
    public final int pressedIconRes;
    public final boolean enabled;
    public final boolean highlighted;
    public final Function0 onClick;

    public MenuEntry(int titleRes, int iconRes, int pressedIconRes, boolean enabled, boolean highlighted, Function0 onClick) {
        onClick.getClass();
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.pressedIconRes = pressedIconRes;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.onClick = onClick;
    }

    /**
     * Entry with defaults for the parameters whose bit is set in mask: 4 leaves pressedIconRes as
     * iconRes, 8 leaves enabled true, 16 leaves highlighted false.
     */
    public MenuEntry(int titleRes, int iconRes, int pressedIconRes, boolean enabled, Function0 onClick, int mask) {
        this(titleRes, iconRes, (mask & 4) != 0 ? iconRes : pressedIconRes, (mask & 8) != 0 || enabled, false, onClick);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuEntry)) {
            return false;
        }
        MenuEntry that = (MenuEntry) other;
        return this.titleRes == that.titleRes && this.iconRes == that.iconRes
                && this.pressedIconRes == that.pressedIconRes && this.enabled == that.enabled
                && this.highlighted == that.highlighted && this.onClick.equals(that.onClick);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.titleRes);
        result = result * 31 + Integer.hashCode(this.iconRes);
        result = result * 31 + Integer.hashCode(this.pressedIconRes);
        result = result * 31 + Boolean.hashCode(this.enabled);
        result = result * 31 + Boolean.hashCode(this.highlighted);
        return result * 31 + this.onClick.hashCode();
    }

    @Override
    public final String toString() {
        return "MenuEntry(titleRes=" + this.titleRes + ", iconRes=" + this.iconRes + ", pressedIconRes="
                + this.pressedIconRes + ", enabled=" + this.enabled + ", highlighted=" + this.highlighted
                + ", onClick=" + this.onClick + ")";
    }
}

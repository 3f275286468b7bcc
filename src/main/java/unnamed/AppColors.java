package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The fixed theme colours, as packed Color values: the primary, secondary and tertiary roles of the
 * light and dark fallback schemes (used where the device's dynamic colours are not).
 */
public abstract class AppColors {
    public static final long lightPrimary = ColorKt.Color(0xFF6650A4L);
    public static final long lightSecondary = ColorKt.Color(0xFF625B71L);
    public static final long lightTertiary = ColorKt.Color(0xFF7D5260L);

    public static final long darkPrimary = ColorKt.Color(0xFFD0BCFFL);
    public static final long darkSecondary = ColorKt.Color(0xFFCCC2DCL);
    public static final long darkTertiary = ColorKt.Color(0xFFEFB8C8L);
}

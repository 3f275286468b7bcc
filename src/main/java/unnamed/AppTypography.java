package unnamed;

import androidx.compose.material3.Typography;

/**
 * The app's type scale, given to the theme: the Material 3 styles as they are.
 */
public abstract class AppTypography {
    public static final Typography typography = new Typography();
}

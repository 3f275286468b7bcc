/*
 * Shares two easings: a cubic Bézier with control points (0.4, 0) and (0.2, 1), and Compose's
 * linear easing.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

public abstract class StandardEasings {

    public static final Easing DEFAULT_CONFIG;

    public static final CubicBezierEasing DEFAULT_SPRING = new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);

    static {
        new CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        new CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        // Assigned here, after DEFAULT_SPRING's field initializer has already run.
        DEFAULT_CONFIG = EasingKt.getLinearEasing();
    }

}

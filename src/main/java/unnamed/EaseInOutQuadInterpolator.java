/*
 * Quadratic ease-in-out: 2f² below one half, mirrored above. For example, 0.25 gives 0.125, 0.5
 * gives 0.5, and 0.75 gives 0.875.
 */
package unnamed;

import android.animation.TimeInterpolator;

public final class EaseInOutQuadInterpolator implements TimeInterpolator {
    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        if (f < 0.5f) {
            return 2.0f * f * f;
        }
        float f2 = f - 1.0f;
        return 1.0f - ((2.0f * f2) * f2);
    }
}

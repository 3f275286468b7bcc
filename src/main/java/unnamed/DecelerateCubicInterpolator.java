/*
 * Cubic ease-out timing curve, shared through one instance, that starts fast and slows to rest at
 * the end.
 */
package unnamed;

import android.animation.TimeInterpolator;

public final class DecelerateCubicInterpolator implements TimeInterpolator {

    public static final DecelerateCubicInterpolator INSTANCE = new DecelerateCubicInterpolator();

    @Override
    public final float getInterpolation(float input) {
        float x = input - 1.0f;
        // At input 0.5, x is -0.5, so the result is -0.125 + 1 = 0.875.
        return x * x * x + 1.0f;
    }

}

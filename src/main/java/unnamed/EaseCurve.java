/*
 * Maps an animation fraction to an eased value using a fixed formula for each kind. Cases 0
 * through 8 apply their formula to the raw input. Only the fallback clamps the input to the 0..1
 * range first.
 */
package unnamed;

import androidx.compose.animation.core.Easing;

import kotlin.ranges.RangesKt;

// Ease-out curves; kind selects the curve, with a clamped cubic curve as the fallback.
public final class EaseCurve implements Easing {
    public final int kind;

    public EaseCurve(int i) {
        this.kind = i;
    }

    @Override
    public final float transform(float value) {
        switch (kind) {
            case 0: return value;
            case 1: {
                // This is a quadratic ease-out, so t=0.5 gives 1-0.25=0.75. Cases 3, 6, 7 and 8
                // use the same formula.
                float inverse = 1.0f - value;
                return 1.0f - inverse * inverse;
            }
            case 2: {
                // This is a symmetric ease-in-out. At t=0, cos(pi)=-1 gives 0; at t=0.5,
                // cos(1.5pi)=0 gives 0.5; at t=1, cos(2pi)=1 gives 1.
                return (float) (Math.cos((value + 1.0f) * Math.PI) / 2.0 + 0.5);
            }
            case 3: {
                float inverse = 1.0f - value;
                return 1.0f - inverse * inverse;
            }
            case 4: {
                float inverse = 1.0f - value;
                // This is a cubic ease-out, so t=0.5 gives 1-0.125=0.875. Case 5 is identical.
                return 1.0f - inverse * inverse * inverse;
            }
            case 5: {
                float inverse = 1.0f - value;
                return 1.0f - inverse * inverse * inverse;
            }
            case 6: {
                float inverse = 1.0f - value;
                return 1.0f - inverse * inverse;
            }
            case 7: {
                float inverse = 1.0f - value;
                return 1.0f - inverse * inverse;
            }
            case 8: {
                float inverse = 1.0f - value;
                return 1.0f - inverse * inverse;
            }
            default: {
                // Because only this branch clamps, t=1.5 yields 1 here. Case 1 would instead give
                // 1-(-0.5)^2=0.75.
                float inverse = 1.0f - RangesKt.coerceIn(value, 0f, 1f);
                return 1.0f - inverse * inverse * inverse;
            }
        }
    }
}

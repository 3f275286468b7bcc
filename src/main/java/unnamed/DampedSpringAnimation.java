/*
 * Spring animation spec for single floats, backed by one SpringSimulation whose damping ratio and
 * stiffness are set at construction. Value and velocity at a play time come from one simulation
 * step toward the target. The duration is estimated analytically by solving for when the spring's
 * displacement, scaled by the visibility threshold, last reaches magnitude 1. The simulation
 * object is shared, and each value or velocity query first rewrites its final position.
 */
package unnamed;

import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.PreconditionsKt;
import androidx.compose.animation.core.SpringSimulation;

public final class DampedSpringAnimation implements FloatAnimationSpec {

    public final float valueThreshold;
    public final SpringSimulation spring;

    public DampedSpringAnimation(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.valueThreshold = visibilityThreshold;
        // Starts at final position 1, stiffness 50 (natural frequency sqrt(50)) and damping 1.
        SpringSimulation spring = new SpringSimulation(1.0f);
        // A negative ratio throws. Zero is allowed and gives an undamped spring whose duration is
        // reported as effectively unbounded.
        if (dampingRatio < 0.0f) {
            PreconditionsKt.throwIllegalArgumentException("Damping ratio must be non-negative");
        }
        spring.setDampingRatio(dampingRatio);
        if (spring.getStiffness() <= 0.0f) {
            PreconditionsKt.throwIllegalArgumentException("Spring stiffness constant must be positive.");
        }
        spring.setStiffness(stiffness);
        this.spring = spring;
    }

    @Override
    public final float getValueFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        // Integer division truncates to whole milliseconds: 16,666,667 ns becomes 16 ms.
        long millis = playTimeNanos / 1000000L;
        SpringSimulation spring = this.spring;
        // Must precede the step, since the shared simulation may still hold the previous target.
        spring.setFinalPosition(targetValue);
        // updateValues packs two floats into one long: the value in the high 32 bits, the velocity in
        // the low 32.
        return Float.intBitsToFloat((int) (AppComposeInputBridges.springUpdateValues(spring, initialValue, initialVelocity, millis) >> 32));
    }

    @Override
    public final float getVelocityFromNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long millis = playTimeNanos / 1000000L;
        SpringSimulation spring = this.spring;
        spring.setFinalPosition(targetValue);
        // The low 32 bits of the same packed result carry the velocity.
        return Float.intBitsToFloat((int) (AppComposeInputBridges.springUpdateValues(spring, initialValue, initialVelocity, millis) & 0xFFFFFFFFL));
    }

    // Estimates how long the spring takes to settle within the threshold; result in nanoseconds.
    @Override
    public final long getDurationNanos(float initialValue, float targetValue, float initialVelocity) {
        SpringSimulation spring = this.spring;
        float stiffness = spring.getStiffness();
        float damping = spring.getDampingRatio();
        float threshold = this.valueThreshold;
        // Dividing by the threshold rescales the problem so that settling means |displacement| ≤
        // 1. For example, start 0, target 100 and threshold 0.01 give a displacement of -10000.
        float displacement = (initialValue - targetValue) / threshold;
        float velocity = initialVelocity / threshold;
        long millis;
        if (damping == 0.0f) {
            // With no damping the spring never settles. This value is Long.MAX_VALUE / 1,000,000,
            // so the final multiply gives 9,223,372,036,854,000,000 ns without overflowing.
            millis = 9223372036854L;
        } else {
            double k = stiffness;
            double ratio = damping;
            double v0 = velocity;
            double p0 = displacement;
            // Characteristic roots of x'' + c·x' + k·x = 0 with c = 2ζ√k. For k = 100 and ζ = 0.5:
            // c = 10, the discriminant is -300, r1 = r2 = -5, and the imaginary part is √300 / 2 ≈
            // 8.66.
            double dampingCoefficient = Math.sqrt(k) * (ratio * 2.0);
            double discriminant = dampingCoefficient * dampingCoefficient - k * 4.0;
            double realRoot;
            if (discriminant < 0.0) {
                realRoot = 0.0;
            } else {
                realRoot = Math.sqrt(discriminant);
            }
            double imaginaryRoot = discriminant < 0.0 ? Math.sqrt(Math.abs(discriminant)) : 0.0;
            double negCoefficient = -dampingCoefficient;
            double r1 = (negCoefficient + realRoot) * 0.5;
            double imaginaryPart = imaginaryRoot * 0.5;
            double r2 = (negCoefficient - realRoot) * 0.5;
            // Already at rest on the target, so the duration is zero.
            if (p0 == 0.0 && v0 == 0.0) {
                millis = 0L;
            } else {
                // Mirrors a negative start so the solvers below work with x0 ≥ 0; the velocity
                // flips with it.
                if (p0 < 0.0) {
                    v0 = -v0;
                }
                double x0 = Math.abs(p0);
                double sign = 1.0;
                double offset = -1.0;
                double delta = Double.MAX_VALUE;
                double t;
                // Overdamped case: x(t) = c1·e^(r1 t) + c2·e^(r2 t), with c1 + c2 = x0 and c1·r1 +
                // c2·r2 = v0.
                if (ratio > 1.0) {
                    // Overdamped
                    double rootGap = r1 - r2;
                    double c2 = (r1 * x0 - v0) / rootGap;
                    double c1 = x0 - c2;
                    // First guess: the later of the times at which either term alone shrinks to 1,
                    // keeping only finite values.
                    t = Math.log(Math.abs(1.0 / c1)) / r1;
                    double t2 = Math.log(Math.abs(1.0 / c2)) / r2;
                    // Raw-bit test for a finite double: the masked bits fall below those of
                    // positive infinity.
                    if ((Double.doubleToRawLongBits(t) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(t2) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            t = Math.max(t, t2);
                        }
                    } else {
                        t = t2;
                    }
                    double c1r1 = c1 * r1;
                    // Time at which x'(t) = 0; a positive value means the motion turns back and
                    // may overshoot past the target.
                    double peakTime = Math.log(c1r1 / (-c2 * r2)) / (r2 - r1);
                    if (!Double.isNaN(peakTime) && !(peakTime <= 0.0)) {
                        if (peakTime > 0.0) {
                            double peakFirst = Math.exp(r1 * peakTime) * c1;
                            // If the overshoot never reaches -1, the root sought is x(t) = 1 (sign
                            // -1). Otherwise Newton starts from the inflection point, where x'' =
                            // 0, and solves x(t) = -1.
                            if (-(Math.exp(peakTime * r2) * c2 + peakFirst) < 1.0) {
                                t = c2 > 0.0 && c1 < 0.0 ? 0.0 : t;
                                sign = -1.0;
                            } else {
                                t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootGap;
                            }
                        } else {
                            t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootGap;
                        }
                    } else {
                        sign = -1.0;
                    }
                    double firstSlope = Math.exp(r1 * t) * c1r1;
                    double c2r2 = c2 * r2;
                    // Newton's method is skipped when the starting slope is near zero, since the
                    // step would blow up. It stops once a step moves less than 0.001 s, or after
                    // 100 iterations.
                    if (!(Math.abs(Math.exp(r2 * t) * c2r2 + firstSlope) < 0.0001)) {
                        int i = 0;
                        while (delta > 0.001 && i < 100) {
                            i++;
                            double r1t = r1 * t;
                            double first = Math.exp(r1t) * c1;
                            double r2t = r2 * t;
                            double value = Math.exp(r2t) * c2 + first + sign;
                            double slope = Math.exp(r1t) * c1r1;
                            double next = t - value / (Math.exp(r2t) * c2r2 + slope);
                            delta = Math.abs(t - next);
                            t = next;
                        }
                    }
                } else if (ratio < 1.0) {
                    // Underdamped
                    double c2 = (v0 - r1 * x0) / imaginaryPart;
                    t = Math.log(1.0 / Math.sqrt(c2 * c2 + x0 * x0)) / r1;
                } else {
                    // Critically damped
                    double r1x0 = r1 * x0;
                    // Solution form x(t) = (x0 + c2·t)·e^(r1 t), where c2 = v0 − r1·x0 comes from
                    // the initial slope.
                    double c2 = v0 - r1x0;
                    t = Math.log(Math.abs(1.0 / x0)) / r1;
                    double log;
                    double base = log = Math.log(Math.abs(1.0 / c2));
                    // Six fixed-point rounds of r1·t = ln(1/c2) − ln t estimate when the c2·t term
                    // alone reaches 1.
                    for (int i = 0; i < 6; i++) {
                        log = base - Math.log(Math.abs(log / r1));
                    }
                    double t2 = log / r1;
                    if ((Double.doubleToRawLongBits(t) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(t2) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            t = Math.max(t, t2);
                        }
                    } else {
                        t = t2;
                    }
                    double peakTime = -(r1x0 + c2) / (r1 * c2);
                    double r1Peak = r1 * peakTime;
                    double peakFirst = Math.exp(r1Peak) * x0;
                    double peakValue = Math.exp(r1Peak) * (c2 * peakTime) + peakFirst;
                    if (!Double.isNaN(peakTime) && !(peakTime <= 0.0)) {
                        // As in the overdamped case, no overshoot past -1 means solving x(t) = 1.
                        // Otherwise Newton starts from the inflection point t = -2/r1 - x0/c2 and
                        // solves x(t) = -1, using offset +1.
                        if (peakTime > 0.0 && -peakValue < 1.0) {
                            t = c2 < 0.0 && x0 > 0.0 ? 0.0 : t;
                        } else {
                            t = -(2.0 / r1) - x0 / c2;
                            offset = 1.0;
                        }
                    }
                    int i = 0;
                    while (delta > 0.001 && i < 100) {
                        i++;
                        double r1t = r1 * t;
                        double next = t - (Math.exp(r1t) * (c2 * t + x0) + offset)
                                / (Math.exp(r1t) * ((r1t + 1.0) * c2 + r1x0));
                        delta = Math.abs(t - next);
                        t = next;
                    }
                }
                // t is in seconds because the roots are per second; the cast truncates, so 0.4567
                // s becomes 456 ms.
                millis = (long) (t * 1000.0);
            }
        }
        return millis * 1000000L;
    }

    @Override
    public final float getEndVelocity(float initialValue, float targetValue, float initialVelocity) {
        // Springs come to rest, so the end velocity is always zero.
        return 0.0f;
    }
}

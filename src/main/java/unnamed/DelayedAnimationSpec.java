/*
 * Wraps another vectorized animation spec and starts it delay nanoseconds late. Before the delay
 * ends, value and velocity stay at their initial inputs. After that, the base spec sees play time
 * minus the delay, and the total duration grows by the delay. Example: with a 100 ms delay and a
 * 300 ms base, at 50 ms the initial value is returned, at 250 ms the base is asked for 150 ms, and
 * the duration is 400 ms. Equality and hash both use the base and the delay.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedAnimationSpec implements VectorizedAnimationSpec {
    public final VectorizedAnimationSpec base;
    public final long delay;

    public DelayedAnimationSpec(VectorizedAnimationSpec base, long delay) {
        this.base = base;
        this.delay = delay;
    }

    @Override
    public final boolean isInfinite() {
        return this.base.isInfinite();
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof DelayedAnimationSpec)) return false;
        DelayedAnimationSpec delayedAnimationSpec = (DelayedAnimationSpec) obj;
        return delayedAnimationSpec.delay == this.delay && Intrinsics.areEqual(delayedAnimationSpec.base, this.base);
    }

    public final int hashCode() {
        int hashCode = this.base.hashCode();
        return Long.hashCode(this.delay) + (hashCode * 31);
    }

    @Override
    public final AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        long j = this.delay;
        // While playTimeNanos is below the delay, the velocity passed in is returned unchanged.
        return playTimeNanos < j ? initialVelocity : this.base.getVelocityFromNanos(playTimeNanos - j, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        long j = this.delay;
        if (playTimeNanos < j) {
            return initialValue;
        }
        return this.base.getValueFromNanos(playTimeNanos - j, initialValue, targetValue, initialVelocity);
    }

    @Override
    public final long getDurationNanos(AnimationVector valueTrack, AnimationVector valueTrack2, AnimationVector valueTrack3) {
        return this.base.getDurationNanos(valueTrack, valueTrack2, valueTrack3) + this.delay;
    }
}

/*
 * Float animation spec that waits for a delay, then moves from the start to the end value over a
 * fixed duration, with the interpolator shaping the progress. Velocity is a finite difference of
 * two sampled values.
 */
package unnamed;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.FloatAnimationSpec;

public final class TimedEasing implements FloatAnimationSpec {
   public final int durationMs;
   public final Easing interpolator;
   public final long durationUs;
   public final long delayUs;

   public TimedEasing(int durationMs, int delayMs, Easing interpolator) {
      this.durationMs = durationMs;
      this.interpolator = interpolator;
      // Both millisecond inputs are multiplied by 1,000,000 into the time unit the get methods
      // receive. The long cast keeps large values from overflowing int.
      this.durationUs = (long)durationMs * 1000000L;
      this.delayUs = (long)delayMs * 1000000L;
   }

   /**
    * 先等待 delayUs，之后在 durationUs 内按 interpolator 给出的进度在起止值之间插值；
    * 总时长 = durationUs + delayUs。
    */
   @Override
   public final float getValueFromNanos(long timeUs, float startValue, float endValue, float totalDuration) {
      long elapsed = timeUs - delayUs;
      if (elapsed < 0L) {
         elapsed = 0L;
      }

      if (elapsed > durationUs) {
         elapsed = durationUs;
      }

      // A zero duration jumps straight to the end value instead of dividing by zero.
      float progress = durationMs == 0
          ? 1f
          : (float) elapsed / (float) durationUs;

      float eased = interpolator.transform(progress);

      // With durationMs 300 and delayMs 100, time 250,000,000 gives elapsed 150,000,000 and
      // progress 0.5. A linear interpolator then returns the midpoint of the start and end values.
      return startValue * (1f - eased) + endValue * eased;
   }

   @Override
   public final float getVelocityFromNanos(long timeUs, float startValue, float endValue, float totalDuration) {
      long elapsed = timeUs - delayUs;
      if (elapsed < 0L) {
         elapsed = 0L;
      }

      long clamped = elapsed;
      if (clamped > durationUs) {
         clamped = durationUs;
      }

      // At or before the start of the eased part, the fourth argument is returned unchanged.
      if (clamped == 0L) {
         return totalDuration;
      } else {
         // Samples 1,000,000 units earlier. getValueFromNanos clamps a negative time to 0.
         float previous =
             getValueFromNanos(
                 clamped - 1000000L,
                 startValue,
                 endValue,
                 totalDuration
             );

         float current =
             getValueFromNanos(
                 clamped,
                 startValue,
                 endValue,
                 totalDuration
             );

         // The change in value over 1,000,000 time units is scaled by 1000.
         return (current - previous) * 1000.0f;
      }
   }

   @Override
   public final long getDurationNanos(float startValue, float endValue, float progress) {
      // The reported duration includes the delay, since getValueFromNanos holds the start value
      // until the delay has passed.
      return delayUs + durationUs;
   }
}

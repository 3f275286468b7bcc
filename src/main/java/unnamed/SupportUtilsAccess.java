/*
 * Every method forwards one call, with no logic of its own. The $animation_core names are the JVM
 * names Kotlin gives internal members of that module; Java code may call them. Most setters come
 * in pairs, one for AnimationState and one for AnimationScope, so the same field can be written on
 * either.
 */
package unnamed;

import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationVector;

/**
 * Java-side access to animation-core's Kotlin-internal setters and vector members, which
 * SupportUtils.kt (Kotlin, another module) can't call directly.
 */
public final class SupportUtilsAccess {
    private SupportUtilsAccess() {
    }

    public static void setValue(AnimationState state, Object value) {
        state.setValue$animation_core(value);
    }

    public static void setValue(AnimationScope scope, Object value) {
        scope.setValue$animation_core(value);
    }

    public static void setVelocityVector(AnimationScope scope, AnimationVector vector) {
        scope.setVelocityVector$animation_core(vector);
    }

    public static void setLastFrameTimeNanos(AnimationState state, long time) {
        state.setLastFrameTimeNanos$animation_core(time);
    }

    public static void setLastFrameTimeNanos(AnimationScope scope, long time) {
        scope.setLastFrameTimeNanos$animation_core(time);
    }

    public static void setFinishedTimeNanos(AnimationState state, long time) {
        state.setFinishedTimeNanos$animation_core(time);
    }

    public static void setFinishedTimeNanos(AnimationScope scope, long time) {
        scope.setFinishedTimeNanos$animation_core(time);
    }

    public static void setRunning(AnimationState state, boolean running) {
        state.setRunning$animation_core(running);
    }

    public static void setRunning(AnimationScope scope, boolean running) {
        scope.setRunning$animation_core(running);
    }

    /**
     * This is the number of float components, for example 2 for an AnimationVector2D.
     */
    public static int size(AnimationVector vector) {
        return vector.getSize$animation_core();
    }

    /**
     * The index must lie from 0 to size minus 1.
     */
    public static float get(AnimationVector vector, int index) {
        return vector.get$animation_core(index);
    }

    public static void set(AnimationVector vector, int index, float value) {
        vector.set$animation_core(index, value);
    }

    /**
     * A failed Result value is rethrown as its exception; any other value returns without effect.
     */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * This uses the MonotonicFrameClock in the given context. The continuation follows the
     * compiled suspend convention, so the return may be the suspension marker rather than the
     * frame result.
     */
    public static Object withFrameNanos(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function1 onFrame, kotlin.coroutines.Continuation continuation) {
        return androidx.compose.runtime.MonotonicFrameClockKt.getMonotonicFrameClock(context).withFrameNanos(onFrame, continuation);
    }

    /**
     * The arguments are passed in the order of the module-internal AnimationScope constructor.
     */
    public static AnimationScope newScope(Object initialValue, androidx.compose.animation.core.TwoWayConverter converter, AnimationVector velocity, long lastFrameTimeNanos, Object targetValue, long startTimeNanos, boolean isRunning, kotlin.jvm.functions.Function0 onCancel) {
        return new AnimationScope(initialValue, converter, velocity, lastFrameTimeNanos, targetValue, startTimeNanos, isRunning, onCancel);
    }
}

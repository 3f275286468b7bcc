package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.internal.SnapshotThreadLocal;

import java.lang.reflect.Field;

/**
 * Helper 13's bridges for PlayingDiscComposables.kt: the Compose internals (Kotlin-internal
 * members, callable from Java only) that its copies of library code reach, plus the needle sizes.
 */
public final class PlayingDiscInternals {
    private PlayingDiscInternals() {
    }

    /**
     * Needle layout sizes in dp for a page drawn at {@code scale} times its 360-dp design (the
     * value PlayingNeedle receives as needleAreaWidth). The arm hangs from a pivot near the top-end
     * corner; angle 0 is the rest position beside the record, 12 to 34.3 the grooves.
     */
    public static NeedleMetrics needleDimensions(float scale) {
        return new NeedleMetrics(
                60.0f * scale,   // arm width
                180.0f * scale,  // arm height
                36.0f * scale,   // pivot base and cap square
                0.0f,            // arm top margin
                0.0f,            // arm margin from the end edge
                6.0f * scale,    // shadow margin from the end edge
                45.0f * scale,   // pivot x inside the arm
                18.0f * scale);  // pivot y inside the arm
    }

    /** transition.new DeferredAnimation(converter, label): the constructor is Kotlin-internal. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Transition.DeferredAnimation newDeferredAnimation(Transition transition, TwoWayConverter converter, String label) {
        return transition.new DeferredAnimation(converter, label);
    }

    /** DeferredAnimation.data (Kotlin-internal). */
    @SuppressWarnings("rawtypes")
    public static Transition.DeferredAnimation.DeferredAnimationData deferredData(Transition.DeferredAnimation animation) {
        return animation.getData$animation_core();
    }

    /**
     * Pushes the start and end values of the owner's current segment, and the spec for that
     * segment, into the deferred animation's data at once (data.animation.updateInitialAndTargetValue,
     * Kotlin-internal).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void updateInitialAndTargetValue(Object data, Transition owner) {
        Transition.DeferredAnimation.DeferredAnimationData animation = (Transition.DeferredAnimation.DeferredAnimationData) data;
        Transition.Segment segment = owner.getSegment();
        animation.getAnimation().updateInitialAndTargetValue$animation_core(
                animation.getTargetValueByState().invoke(segment.getInitialState()),
                animation.getTargetValueByState().invoke(segment.getTargetState()),
                (FiniteAnimationSpec) animation.getTransitionSpec().invoke(segment));
    }

    /** Transition.removeAnimation(DeferredAnimation) (Kotlin-internal). */
    @SuppressWarnings("rawtypes")
    public static void removeDeferredAnimation(Transition transition, Transition.DeferredAnimation animation) {
        transition.removeAnimation$animation_core(animation);
    }

    /** The runtime's private derivedStateObservers thread-local slot (read by reflection). */
    public static Object derivedStateObserversSlot() {
        try {
            Field field = Class.forName("androidx.compose.runtime.SnapshotStateKt__DerivedStateKt")
                    .getDeclaredField("derivedStateObservers");
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** SnapshotThreadLocal.get() (an internal class). */
    @SuppressWarnings("rawtypes")
    public static Object slotGet(Object slot) {
        return ((SnapshotThreadLocal) slot).get();
    }

    /** SnapshotThreadLocal.set(value). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void slotSet(Object slot, Object value) {
        ((SnapshotThreadLocal) slot).set(value);
    }
}

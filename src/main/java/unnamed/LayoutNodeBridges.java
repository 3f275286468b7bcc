/*
 * Builds and updates package-private Compose layout nodes, and calls helpers of hidden inline
 * classes, through reflection. Every reflective failure is wrapped in IllegalStateException. The
 * method helper looks up a declared method and opens its access, and invokeStatic adds the static
 * call and the wrapping. A caller creates a node once with a new method, then sets its fields on
 * later changes with the matching update method. hashFloat is plain arithmetic.
 */
package unnamed;

import androidx.compose.foundation.layout.Direction;
import androidx.compose.ui.Modifier;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Reaches the served Compose foundation layout nodes that the tree's element copies build:
 * androidx.compose.foundation.layout.FillNode and PaddingNode are package-private (their Dp
 * setters also value-class mangled), so they are built and updated by reflection, naming the real
 * members.
 */
public final class LayoutNodeBridges {
    private static final String FILL_NODE = "androidx.compose.foundation.layout.FillNode";
    private static final String PADDING_NODE = "androidx.compose.foundation.layout.PaddingNode";

    private LayoutNodeBridges() {
    }

    /**
     * getDeclaredMethod finds only members declared on that class itself, not inherited ones.
     * Access must be opened because the classes are not public.
     */
    private static Method method(String className, String name, Class<?>... parameterTypes) throws ReflectiveOperationException {
        Method method = Class.forName(className).getDeclaredMethod(name, parameterTypes);
        method.setAccessible(true);
        return method;
    }

    /** The served Direction constant of the same name as the tree's ScrollAxis copy of it. */
    public static Direction directionOf(ScrollAxis axis) {
        // Matches by enum name, so ScrollAxis must keep Direction's constant names. An unmatched
        // name makes valueOf throw IllegalArgumentException, which is not wrapped.
        return Direction.valueOf(axis.name());
    }

    /** new FillNode(direction, fraction). */
    public static Modifier.Node newFillNode(ScrollAxis direction, float fraction) {
        try {
            Constructor<?> constructor = Class.forName(FILL_NODE).getDeclaredConstructor(Direction.class, float.class);
            constructor.setAccessible(true);
            return (Modifier.Node) constructor.newInstance(directionOf(direction), fraction);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** FillNode.setDirection(direction); FillNode.setFraction(fraction). */
    public static void updateFillNode(Modifier.Node node, ScrollAxis direction, float fraction) {
        try {
            // Each setter is looked up and invoked separately, so if the fraction setter fails,
            // the new direction is already applied.
            method(FILL_NODE, "setDirection", Direction.class).invoke(node, directionOf(direction));
            method(FILL_NODE, "setFraction", float.class).invoke(node, fraction);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** new PaddingNode(start, top, end, bottom, rtlAware) (its public synthetic constructor). */
    public static Modifier.Node newPaddingNode(float start, float top, float end, float bottom, boolean rtlAware) {
        try {
            Constructor<?> constructor = Class.forName(PADDING_NODE).getDeclaredConstructor(
                    float.class, float.class, float.class, float.class, boolean.class, DefaultConstructorMarker.class);
            constructor.setAccessible(true);
            // The null fills the DefaultConstructorMarker slot that selects this constructor; it
            // carries no value.
            return (Modifier.Node) constructor.newInstance(start, top, end, bottom, rtlAware, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** PaddingNode.setStart/setTop/setEnd/setBottom (Dp, mangled -0680j_4) and setRtlAware. */
    public static void updatePaddingNode(Modifier.Node node, float start, float top, float end, float bottom, boolean rtlAware) {
        try {
            // The Dp sides are passed as raw floats, since a Dp value class is a float at runtime.
            method(PADDING_NODE, "setStart-0680j_4", float.class).invoke(node, start);
            method(PADDING_NODE, "setTop-0680j_4", float.class).invoke(node, top);
            method(PADDING_NODE, "setEnd-0680j_4", float.class).invoke(node, end);
            method(PADDING_NODE, "setBottom-0680j_4", float.class).invoke(node, bottom);
            method(PADDING_NODE, "setRtlAware", boolean.class).invoke(node, rtlAware);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object invokeStatic(String className, String name, Class<?>[] parameterTypes, Object... args) {
        try {
            // A null target is passed, as invoking a static method requires.
            return method(className, name, parameterTypes).invoke(null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** IntIntPair(first, second).packedValue (androidx.collection.IntIntPair.constructor-impl). */
    public static long packIntIntPair(int first, int second) {
        return (Long) invokeStatic("androidx.collection.IntIntPair", "constructor-impl", new Class<?>[] {int.class, int.class}, first, second);
    }

    /** The boxed IntIntPair of a packed value (IntIntPair.box-impl). */
    public static androidx.collection.IntIntPair boxIntIntPair(long packedValue) {
        return (androidx.collection.IntIntPair) invokeStatic("androidx.collection.IntIntPair", "box-impl", new Class<?>[] {long.class}, packedValue);
    }

    /** OrientationIndependentConstraints(value).mainAxisMax (getMainAxisMax-impl). */
    public static int mainAxisMax(long orientationIndependentConstraints) {
        // The constraints go in as their packed long, and the boxed Integer result is unboxed by
        // the cast.
        return (Integer) invokeStatic("androidx.compose.foundation.layout.OrientationIndependentConstraints", "getMainAxisMax-impl", new Class<?>[] {long.class}, orientationIndependentConstraints);
    }

    /** The outlined step of a data-class hashCode: (acc + value.hashCode()) * multiplier. */
    public static int hashFloat(float value, int acc, int multiplier) {
        // Example: value 0.0f hashes to 0, so acc 5 with multiplier 31 gives (5 + 0) * 31 = 155.
        // The int math wraps on overflow.
        return (acc + Float.hashCode(value)) * multiplier;
    }
}

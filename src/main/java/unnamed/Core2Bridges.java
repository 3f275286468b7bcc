package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Bridges of SwitchedFunction (helper 2): library members the merged lambda cases reach that the
 * served library keeps private. Each is reached by reflection under its real name.
 */
public final class Core2Bridges {
    private Core2Bridges() {
    }

    /**
     * The private BasicTextKt.measureWithTextRangeMeasureConstraints(measurables,
     * shouldMeasureLinks) of Compose foundation: measures the text-range (link) children and
     * returns (placeable, offset function or null) pairs, or null when there are none.
     */
    public static List measureWithTextRangeMeasureConstraints(List measurables, Function0 shouldMeasureLinks) {
        return (List) invokeHiddenStatic("androidx.compose.foundation.text.BasicTextKt",
                "measureWithTextRangeMeasureConstraints", new Class[]{List.class, Function0.class},
                measurables, shouldMeasureLinks);
    }

    /**
     * Calls the instance method [name] with the given parameter types declared on the target's
     * class or one of its superclasses.
     */
    public static Object invokeHidden(Object target, String name, Class[] types, Object... args) {
        Class owner = target.getClass();
        while (true) {
            try {
                Method method = owner.getDeclaredMethod(name, types);
                method.setAccessible(true);
                return call(method, target, args);
            } catch (NoSuchMethodException e) {
                owner = owner.getSuperclass();
                if (owner == null) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** Calls the static method [name] with the given parameter types declared on [className]. */
    public static Object invokeHiddenStatic(String className, String name, Class[] types, Object... args) {
        try {
            Method method = Class.forName(className).getDeclaredMethod(name, types);
            method.setAccessible(true);
            return call(method, null, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object call(Method method, Object target, Object[] args) {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

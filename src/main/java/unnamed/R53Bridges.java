package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflective access for helper R5-3's files to static members the served libraries keep private
 * (e.g. SnapshotKt.optimisticMerges / validateOpen for SyncedSequence). Each call names the real
 * member it reaches.
 */
public final class R53Bridges {
    private R53Bridges() {
    }

    /** Calls the (possibly private) static method name of owner. */
    public static Object callStatic(Class<?> owner, String name, Class<?>[] parameterTypes, Object... args) {
        try {
            Method method = owner.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method.invoke(null, args);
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

package unnamed;

import java.lang.reflect.Method;

/**
 * Reflective access for the merged dispatch classes (DispatchFunction2) to members the served
 * libraries keep private, or expose only under names Java cannot call (value-class mangled).
 * Each accessor names the real member it reaches.
 */
public final class DispatchBridges {
    private DispatchBridges() {
    }

    private static Method findMethod(Class<?> type, String name, Class<?>[] parameterTypes) throws NoSuchMethodException {
        try {
            // Public members, interface methods included.
            Method method = type.getMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException ignored) {
            // Looked up below among the declared (private) methods.
        }
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, parameterTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ignored) {
                // Looked up again in the superclass.
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + name);
    }

    /** Calls the (possibly private or name-mangled) method name of target. */
    public static Object call(Object target, String name, Class<?>[] parameterTypes, Object... args) {
        try {
            return ReflectiveCalls.invoke(findMethod(target.getClass(), name, parameterTypes), target, args);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }
}

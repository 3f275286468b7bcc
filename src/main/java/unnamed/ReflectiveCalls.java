package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Bridges of DispatchRunnable, ServiceMessageHandler and TaskRunnable. Their cases
 * are library code (Media3 session and ExoPlayer internals, EmojiCompat) whose classes and members
 * the served libraries keep private or package-private; the cases reach them here by their real
 * names. A method is chosen by its name and by the arguments it accepts (so overloads of one
 * arity, such as ConnectedControllersManager.isSessionCommandAvailable(controller, int) and
 * (controller, SessionCommand), are told apart), on the class, its superclasses and interfaces.
 * Fields are read and written through AppDataBridges.
 */
public final class ReflectiveCalls {
    private ReflectiveCalls() {
    }

    /** Calls the instance method [name] of target that accepts args. */
    public static Object call(Object target, String name, Object... args) {
        Method method = find(target.getClass(), name, args, false);
        if (method == null) {
            throw new IllegalStateException(new NoSuchMethodException(target.getClass().getName() + "." + name));
        }
        return invoke(method, target, args);
    }

    /** Calls the static method [name] declared on [className] that accepts args. */
    public static Object callStatic(String className, String name, Object... args) {
        Method method = find(type(className), name, args, true);
        if (method == null) {
            throw new IllegalStateException(new NoSuchMethodException(className + "." + name));
        }
        return invoke(method, null, args);
    }

    /** new className(args), through the declared constructor that accepts args. */
    public static Object create(String className, Object... args) {
        for (Constructor constructor : type(className).getDeclaredConstructors()) {
            if (accepts(constructor.getParameterTypes(), args)) {
                constructor.setAccessible(true);
                try {
                    return constructor.newInstance(args);
                } catch (InvocationTargetException e) {
                    throw rethrow(e);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException(new NoSuchMethodException(className + ".<init>"));
    }

    /** The static field [name] declared on [className]. */
    public static Object staticField(String className, String name) {
        return AppDataBridges.readHiddenStaticField(className, name);
    }

    /** Sets the static field [name] declared on [className]. */
    public static void setStaticField(String className, String name, Object value) {
        try {
            java.lang.reflect.Field field = type(className).getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class type(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method find(Class type, String name, Object[] args, boolean wantStatic) {
        for (Class c = type; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && Modifier.isStatic(method.getModifiers()) == wantStatic
                        && accepts(method.getParameterTypes(), args)) {
                    method.setAccessible(true);
                    return method;
                }
            }
            for (Class face : c.getInterfaces()) {
                Method method = find(face, name, args, wantStatic);
                if (method != null) {
                    return method;
                }
            }
        }
        return null;
    }

    private static boolean accepts(Class[] types, Object[] args) {
        if (types.length != args.length) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Class t = types[i];
            Object a = args[i];
            if (a == null) {
                if (t.isPrimitive()) {
                    return false;
                }
            } else if (!box(t).isInstance(a)) {
                return false;
            }
        }
        return true;
    }

    private static Class box(Class t) {
        if (!t.isPrimitive()) {
            return t;
        }
        if (t == int.class) return Integer.class;
        if (t == long.class) return Long.class;
        if (t == boolean.class) return Boolean.class;
        if (t == float.class) return Float.class;
        if (t == double.class) return Double.class;
        if (t == byte.class) return Byte.class;
        if (t == short.class) return Short.class;
        if (t == char.class) return Character.class;
        return Void.class;
    }

    /** Calls the method, rethrowing what it throws (unchecked as it is, else wrapped). */
    static Object invoke(Method method, Object target, Object[] args) {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw rethrow(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What a reflective call threw: its runtime exception or error as is, else wrapped. */
    static RuntimeException rethrow(InvocationTargetException e) {
        Throwable cause = e.getCause();
        if (cause instanceof RuntimeException) {
            return (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        return new IllegalStateException(cause);
    }
}

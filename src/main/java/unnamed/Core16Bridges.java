package unnamed;

import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;

/**
 * Bridges of SwitchedFunction (helper 16). The package-private library class one case builds is
 * reached by reflection under its real name. The cases whose classes this tree does not have yet
 * reach their members by name, so they keep their logic: a method is looked up by its name and
 * argument count on the target's class, its superclasses and their interfaces.
 */
public final class Core16Bridges {
    private Core16Bridges() {
    }

    /**
     * new LazySaveableStateHolder(parentRegistry, restoredValues, wrappedHolder): the
     * package-private holder of Compose foundation's lazy layouts, as its Saver restores it
     * (LazySaveableStateHolder.Companion.saver). parentRegistry may be null.
     */
    public static Object newLazySaveableStateHolder(SaveableStateRegistry parentRegistry, Map restoredValues, SaveableStateHolder wrappedHolder) {
        try {
            Constructor constructor = Class.forName("androidx.compose.foundation.lazy.layout.LazySaveableStateHolder")
                    .getDeclaredConstructor(SaveableStateRegistry.class, Map.class, SaveableStateHolder.class);
            constructor.setAccessible(true);
            return constructor.newInstance(parentRegistry, restoredValues, wrappedHolder);
        } catch (InvocationTargetException e) {
            throw R3CBridges.rethrow(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the instance method [name] taking args.length arguments on target. */
    public static Object callByName(Object target, String name, Object... args) {
        Method method = findByName(target.getClass(), name, args.length, false);
        if (method == null) {
            throw new IllegalStateException(new NoSuchMethodException(target.getClass().getName() + "." + name));
        }
        return R3CBridges.invoke(method, target, args);
    }

    /** Calls the static method [name] taking args.length arguments declared on [className]. */
    public static Object callStaticByName(String className, String name, Object... args) {
        Class type;
        try {
            type = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Method method = findByName(type, name, args.length, true);
        if (method == null) {
            throw new IllegalStateException(new NoSuchMethodException(className + "." + name));
        }
        return R3CBridges.invoke(method, null, args);
    }

    private static Method findByName(Class type, String name, int arity, boolean wantStatic) {
        for (Class c = type; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == arity
                        && Modifier.isStatic(method.getModifiers()) == wantStatic) {
                    method.setAccessible(true);
                    return method;
                }
            }
            for (Class face : c.getInterfaces()) {
                Method method = findByName(face, name, arity, wantStatic);
                if (method != null) {
                    return method;
                }
            }
        }
        return null;
    }
}

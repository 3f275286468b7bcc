package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reaches the library members that the merged classes StatefulCallback, ComposeLambdaDispatcher and
 * MultiDelegate call but the served libraries keep private or package-private (or give mangled
 * names Java can't write). Each call names the real member.
 */
public final class HiddenMemberBridges {
  private HiddenMemberBridges() {}

  /** Loads a library class that Java code can't name (package-private). */
  public static Class<?> hiddenClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Creates an instance of a library class through a hidden constructor. */
  public static Object newHidden(String className, Class<?>[] parameterTypes, Object... args) {
    try {
      Constructor<?> constructor = Class.forName(className).getDeclaredConstructor(parameterTypes);
      constructor.setAccessible(true);
      return constructor.newInstance(args);
    } catch (InvocationTargetException e) {
      throw rethrow(e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Calls a hidden static method of a library class. */
  public static Object callHiddenStatic(
      String className, String name, Class<?>[] parameterTypes, Object... args) {
    try {
      return call(Class.forName(className), null, name, parameterTypes, args);
    } catch (ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Calls a hidden instance method declared by the target's class or one of its superclasses. */
  public static Object callHidden(
      Object target, String name, Class<?>[] parameterTypes, Object... args) {
    return call(target.getClass(), target, name, parameterTypes, args);
  }

  private static Object call(
      Class<?> type, Object target, String name, Class<?>[] parameterTypes, Object[] args) {
    for (Class<?> c = type; c != null; c = c.getSuperclass()) {
      Method method;
      try {
        method = c.getDeclaredMethod(name, parameterTypes);
      } catch (NoSuchMethodException e) {
        continue;
      }
      method.setAccessible(true);
      try {
        return method.invoke(target, args);
      } catch (InvocationTargetException e) {
        throw rethrow(e.getCause());
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    throw new IllegalStateException("No method " + name + " in " + type.getName());
  }

  private static RuntimeException rethrow(Throwable t) {
    HiddenMemberBridges.<RuntimeException>sneakyThrow(t);
    return null;
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}

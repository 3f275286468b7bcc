package unnamed;

import java.lang.reflect.Field;

/**
 * Reflective access to private fields of served library classes that the tree's merged classes
 * read and write directly (ResetFunction: FocusInvalidationManager, RoomDatabase,
 * RoomConnectionManager). The field is looked up on the target's class and its superclasses.
 */
public final class Core6Bridges {
    private Core6Bridges() {
    }

    private static Field find(Object target, String name) {
        Class<?> type = target.getClass();
        while (type != null) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                type = type.getSuperclass();
            }
        }
        throw new IllegalStateException("No field " + name + " in " + target.getClass().getName());
    }

    /** Reads the private field name of target. */
    public static Object field(Object target, String name) {
        try {
            return find(target, name).get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes value into the private field name of target. */
    public static void setField(Object target, String name, Object value) {
        try {
            find(target, name).set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

package unnamed;

import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

/**
 * Bridges of SwitchedFunction. The package-private library class one case builds is
 * reached by reflection under its real name. (The cases whose classes this tree does not have yet
 * reach their members by name through ReflectiveCalls.call and callStatic.)
 */
public final class SaveableStateBridges {
    private SaveableStateBridges() {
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
            throw ReflectiveCalls.rethrow(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

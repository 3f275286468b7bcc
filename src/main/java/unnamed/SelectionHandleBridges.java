package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Bridges of SharedHelpers and DeferredActionRunnable: library members Java can't
 * name (value-class-mangled JVM names), reached by reflection under their real names.
 */
public final class SelectionHandleBridges {
    private SelectionHandleBridges() {
    }

    /**
     * TextFieldSelectionManager.getHandlePosition(isStartHandle): the handle's Offset, packed as
     * x float bits in the high 32 bits and y in the low 32 bits.
     */
    public static long handlePosition(TextFieldSelectionManager manager, boolean isStartHandle) {
        try {
            Method method = TextFieldSelectionManager.class.getMethod("getHandlePosition-tuRUvjQ$foundation_release", boolean.class);
            return (Long) method.invoke(manager, isStartHandle);
        } catch (InvocationTargetException e) {
            throw ReflectiveCalls.rethrow(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

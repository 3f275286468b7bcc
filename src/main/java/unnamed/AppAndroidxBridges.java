package unnamed;

import androidx.navigationevent.NavigationEventHandler;
import androidx.navigationevent.NavigationEventProcessor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Private members of the served AndroidX libraries that the tree's copies of their code reach,
 * called by reflection under their real names. (Private fields are read and written with
 * AppDataBridges.readHiddenField / writeHiddenField.)
 */
public final class AppAndroidxBridges {

    private AppAndroidxBridges() {
    }

    /**
     * NavigationEventProcessor.resolveEnabledHandler(direction), private: the enabled handler
     * that takes a gesture in that direction, or null.
     */
    public static NavigationEventHandler resolveEnabledHandler(NavigationEventProcessor processor, int direction) {
        try {
            Method method = NavigationEventProcessor.class.getDeclaredMethod("resolveEnabledHandler", int.class);
            method.setAccessible(true);
            return (NavigationEventHandler) method.invoke(processor, direction);
        } catch (InvocationTargetException e) {
            throw ReflectiveCalls.rethrow(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

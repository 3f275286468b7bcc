/*
 * Holds an empty PointerEvent constant and a helper that adds a suspend pointer-input element,
 * keyed by one object, to a modifier chain.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import kotlin.collections.CollectionsKt;

public abstract class PointerInputModifiers {
    public static final PointerEvent DEFAULT_STATE = new PointerEvent(CollectionsKt.emptyList(), null);

    public static final Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler block) {
        // key is the only key given, so a change in key restarts the handler's input processing.
        return modifier.then(new SuspendPointerInputElement(key, null, null, block));
    }

}

package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;

/**
 * Pointer handler of the full-size box under the now-playing column: it takes every touch that
 * reaches it, so nothing behind the page reacts to it.
 */
public final class PanelPointerHandler implements PointerInputEventHandler {
    public static final PanelPointerHandler INSTANCE = new PanelPointerHandler();

    private PanelPointerHandler() {
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        return LazyListBridges.consumeAllPointerInput(scope, continuation);
    }
}

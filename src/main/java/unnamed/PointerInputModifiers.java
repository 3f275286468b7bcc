package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputModifiers {
    public static final PointerEventState DEFAULT_STATE = new PointerEventState(DefaultLocale.EMPTY, null);

    /**
     * Returns the chain with a pointer handler element appended after the existing modifiers.
     */
    public static final Constraints2 pointerInput(Constraints2 modifier, Object key, PointerInputEventHandler block) {
        return modifier.then(new PointerHandlerElement(key, null, null, block, 6));
    }

}

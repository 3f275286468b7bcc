package unnamed;

import kotlin.Unit;

/**
 * The do-nothing two-argument callback that legacy views hold until a real one is set: the song
 * list's selection handler (kind 9), the now-playing gestures (15, 16), the list renderer's item
 * callback (17), the drag-to-select callback (18) and the swipe-to-delete request (19). Every kind
 * ignores its arguments and returns Unit.
 */
public final class DefaultSelectionPolicy implements BinaryOperation {
    public final int kind;

    public DefaultSelectionPolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second) {
        return Unit.INSTANCE;
    }
}

/*
 * Wraps an AudioAttributesCompat as a ListenerSet event: when the set delivers it, invoke casts
 * each listener to PlayerEventListener and passes this same target to onSurfaceSizeChanged.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;

public final class ActionConsumer implements ListenerSet.Event {

    public final int kind;
    public final AudioAttributesCompat target;

    public ActionConsumer(AudioAttributesCompat target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void invoke(Object item) {
        // A listener of another type fails the cast with ClassCastException in either branch.
        switch (kind) {
            case 0:
                ((PlayerEventListener) item).onSurfaceSizeChanged(target);
                return;
            default:
                ((PlayerEventListener) item).onSurfaceSizeChanged(target);
                return;
        }
    }
}

/*
 * Turns a pointer change into a progress value and a time. The pointer's x is divided by items'
 * int value and clamped to 0..1, then written to progress. That fraction is scaled by duration and
 * sent to sink, and the change is consumed.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class ProgressUpdateAction implements BinaryOperation {
    public final long duration;
    public final Function1 sink;
    public final MutableIntState items;
    public final MutableFloatState progress;

    public ProgressUpdateAction(long duration, Function1 sink,
                                MutableIntState items,
                                MutableFloatState progress) {
        this.duration = duration;
        this.sink = sink;
        this.items = items;
        this.progress = progress;
    }

    @Override
    public Object apply(Object o, Object o2) {
        PointerInputChange item = (PointerInputChange) o;
        // When items holds 0 or less, nothing is set and the change is left unconsumed. Example: x
        // 150 over 600 gives 0.25, and a duration of 200,000 sends 50,000 to sink.
        if (items.getIntValue() > 0) {
            // The x coordinate of the pointer position
            float position = ComposeValueBridges.pointerPositionX(item);
            int count = items.getIntValue();
            float fraction = count > 0 ? RangesKt.coerceIn(position / count, 0f, 1f) : 0f;
            progress.setFloatValue(fraction);
            // With a duration of 0 or less, only progress is updated.
            if (duration > 0) {
                Long ms = Long.valueOf(
                        (long) (progress.getFloatValue() * duration));
                sink.invoke(ms);
            }
            item.consume();
        }
        return Unit.INSTANCE;
    }
}

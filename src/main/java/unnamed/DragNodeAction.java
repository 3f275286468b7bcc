package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The three callbacks of a DragGestureNode: kind 0 re-places the overlay (run under read
 * observation), kind 1 gives the overlay's current position for semantics, and kind 2 derives
 * the node's position in the root from its last layout coordinates.
 */
public final class DragNodeAction implements Function0 {
    public final DragGestureNode node;
    public final int kind;

    public DragNodeAction(DragGestureNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.node.updateOffset();
                return Unit.INSTANCE;
            case 1:
                return AppComposeInputBridges.boxOffset(this.node.currentOffset);
            default: {
                // Unspecified (both halves NaN) until the node has been placed.
                LayoutCoordinates coordinates = (LayoutCoordinates) this.node.state.getValue();
                long position = coordinates != null ? LayoutCoordinatesKt.positionInRoot(coordinates) : 9205357640488583168L;
                return AppComposeInputBridges.boxOffset(position);
            }
        }
    }
}

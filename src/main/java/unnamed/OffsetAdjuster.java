/*
 * Placement block that places one Placeable relative to a packed anchor size within a measure
 * scope. Width and height are packed as high and low 32-bit halves, the alignment offset is
 * computed for each axis, then repacked and unpacked into place's x and y.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OffsetAdjuster extends Lambda implements Function1 {
    public final MeasureScope owner;
    public final Placeable offset;
    public final long anchor;

    public OffsetAdjuster(MeasureScope owner, Placeable offset, long anchor) {
        super(1);
        this.owner = owner;
        this.offset = offset;
        this.anchor = anchor;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placement = (Placeable.PlacementScope) obj;
        // getClass only null-checks the layout direction. Its value does not affect the offsets.
        owner.getLayoutDirection().getClass();
        long size = (long) offset.getWidth() << 32 | offset.getHeight() & 0xFFFFFFFFL;
        long pivot = anchor;
        // The factor is a bias of -1 plus 1, which is zero, so both deltas round to 0. For
        // example, anchor width 200 and child width 100 give 0 × 50 = 0, which puts the child at
        // the top-left corner.
        int deltaX = Math.round((-1.0f + 1.0f) *
                (((int)(pivot >> 32) - (int)(size >> 32)) / 2.0f));
        int deltaY = Math.round((-1.0f + 1.0f) *
                (((int)(pivot & 0xFFFFFFFFL) - (int)(size & 0xFFFFFFFFL)) / 2.0f));
        long position = (deltaY & 0xFFFFFFFFL) | ((long) deltaX << 32);
        placement.place(offset, (int) (position >> 32), (int) position, 0.0F);
        return Unit.INSTANCE;
    }
}

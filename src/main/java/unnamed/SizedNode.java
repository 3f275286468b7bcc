/*
 * Abstract base that keeps a packed raw size and packed constraints. Each real change to either
 * coerces width and height into the constraints and recomputes a centering offset. Subclasses
 * supply layoutChildren and may override getContent.
 */
package unnamed;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class SizedNode {
    /**
     * Width sits in the high 32 bits and height in the low 32, as getWidth and getHeight unpack
     * it.
     */
    public long size = 0L;
    /**
     * Starts with no bounds: minimum 0 and maximum Infinity in both directions.
     */
    public long padding = ConstraintsKt.Constraints(0, Constraints.Infinity, 0, Constraints.Infinity);
    public int width;
    public int height;
    public long offset = 0L;

    public int getWidth() {
        return (int) (this.size >> 32);
    }

    public int getHeight() {
        return (int) (this.size & 0xFFFFFFFFL);
    }

    public final void recalculate() {
        int w0 = (int) (this.size >> 32);
        int w1 = (int) (this.size & 0xFFFFFFFFL);

        this.width = RangesKt.coerceIn(w0, ComposeUiBridges.constraintsMinWidth(this.padding), ComposeUiBridges.constraintsMaxWidth(this.padding));
        this.height = RangesKt.coerceIn(w1, ComposeUiBridges.constraintsMinHeight(this.padding), ComposeUiBridges.constraintsMaxHeight(this.padding));

        // The offset is half the difference between the constrained and raw size, and is negative
        // when the content is larger. Raw 200×100 with a maximum width of 150 gives width 150 and
        // x = (150 − 200) / 2 = −25, with y 0. y is masked to 32 bits so a negative y does not
        // overwrite x in the high half.
        int x = (this.width - (int) (this.size >> 32)) / 2;
        int y = (this.height - (int) (this.size & 0xFFFFFFFFL)) / 2;
        this.offset = (4294967295L & y) | ((long) x << 32);
    }

    public final void setSize(long newSize) {
        // Both setters skip recalculation when the value is unchanged.
        if (!PackedIntSize.sameSize(this.size, newSize)) {
            this.size = newSize;
            this.recalculate();
        }
    }

    public final void setPadding(long newPadding) {
        if (!ComposeUiBridges.constraintsEqual(this.padding, newPadding)) {
            this.padding = newPadding;
            this.recalculate();
        }
    }

    public Object getContent() {
        return null;
    }

    public abstract void layoutChildren(long constraints, float scale, Function1 childVisitor);
}

/*
 * Window insets equal to one set of insets minus another, side by side, with each side clamped so
 * it never goes below zero. Every getter asks both operands for the same side with the same
 * density and layout direction.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

public final class SubtractedIntrinsics implements WindowInsets {
    public final WindowInsets minuend;
    public final WindowInsets subtrahend;

    public SubtractedIntrinsics(WindowInsets minuend, WindowInsets subtrahend) {
        this.minuend = minuend;
        this.subtrahend = subtrahend;
    }

    @Override
    public final int getTop(Density l) {
        int i = this.minuend.getTop(l) - this.subtrahend.getTop(l);
        // Example: a top of 48 minus 24 gives 24, while 10 minus 30 gives -20 and returns 0.
        if (i < 0) {
            return 0;
        }
        return i;
    }

    @Override
    public final int getBottom(Density l) {
        int i = this.minuend.getBottom(l) - this.subtrahend.getBottom(l);
        if (i < 0) {
            return 0;
        }
        return i;
    }

    @Override
    public final int getLeft(Density l, LayoutDirection layout) {
        int i = this.minuend.getLeft(l, layout) - this.subtrahend.getLeft(l, layout);
        if (i < 0) {
            return 0;
        }
        return i;
    }

    @Override
    public final int getRight(Density l, LayoutDirection layout) {
        int i = this.minuend.getRight(l, layout) - this.subtrahend.getRight(l, layout);
        if (i < 0) {
            return 0;
        }
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubtractedIntrinsics)) {
            return false;
        }
        SubtractedIntrinsics other = (SubtractedIntrinsics) obj;
        // Equal only to another subtraction with equal operands in the same positions; swapping
        // minuend and subtrahend makes a different value.
        return Intrinsics.areEqual(other.minuend, this.minuend) && Intrinsics.areEqual(other.subtrahend, this.subtrahend);
    }

    @Override
    public final int hashCode() {
        // Weights the minuend by 31 so swapped operands usually hash differently.
        return this.subtrahend.hashCode() + (this.minuend.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "(" + this.minuend + " - " + this.subtrahend + ")";
    }
}

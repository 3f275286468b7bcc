/*
 * Computes the start offset of each child along one axis from the children's sizes, writing them
 * into outPositions in child order. Mode 0 packs children from offset 0 upward. Mode 1 packs them
 * so the last child ends at totalSize. Any other mode packs from 0 in left-to-right layout and
 * from the far end in right-to-left layout. toString names the mode.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class AbsoluteArrangementStrategy implements SizeArranger {
    public final int mode;

    public AbsoluteArrangementStrategy(int mode) {
        this.mode = mode;
    }

    @Override
    public final void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        int mode = this.mode;
        int index = 0;
        switch (mode) {
            // Offsets are running sums of the earlier sizes, so sizes [10, 20, 30] give 0, 10, 30;
            // outPositions must be at least sizes.length long.
            case 0:
                {
                    int length = sizes.length;
                    int outIndex = 0;
                    int position = 0;
                    for (; index < length; ++index) {
                        int size = sizes[index];
                        outPositions[outIndex] = position;
                        position += size;
                        ++outIndex;
                    }
                    return;
                }
            // The whole group is shifted by totalSize minus the summed sizes: totalSize 100 with
            // [10, 20, 30] starts at 40, giving 40, 50, 70; if the sizes exceed totalSize the
            // first offset is negative.
            case 1:
                {
                    int total = 0;
                    for (int size : sizes) {
                        total += size;
                    }
                    int length = sizes.length;
                    int position = totalSize - total;
                    int outIndex = 0;
                    for (; index < length; ++index) {
                        int size = sizes[index];
                        outPositions[outIndex] = position;
                        position += size;
                        ++outIndex;
                    }
                    return;
                }
            default:
                if (layoutDirection == LayoutDirection.Ltr) {
                    int length = sizes.length;
                    int outIndex = 0;
                    int position = 0;
                    for (; index < length; ++index) {
                        int size = sizes[index];
                        outPositions[outIndex] = position;
                        position += size;
                        ++outIndex;
                    }
                } else {
                    int length = sizes.length;
                    int total = 0;
                    for (; index < length; index++) {
                        total += sizes[index];
                    }
                    int position = totalSize - total;
                    // The walk runs from the last child backwards, so the first child ends at
                    // totalSize: 100 with [10, 20, 30] gives index 2 = 40, index 1 = 70, index 0 =
                    // 90.
                    for (int reverseIndex = sizes.length - 1; -1 < reverseIndex; --reverseIndex) {
                        int size = sizes[reverseIndex];
                        outPositions[reverseIndex] = position;
                        position += size;
                    }
                }
                return;
        }
    }

    @Override
    public final String toString() {
        // Mode 0 and mode 1 have their own labels; every other value reports the direction-aware
        // label.
        int mode = this.mode;
        if (mode == 0) {
            return "AbsoluteArrangement#Left";
        } else {
            return mode != 1 ? "Arrangement#Start" : "AbsoluteArrangement#Right";
        }
    }
}

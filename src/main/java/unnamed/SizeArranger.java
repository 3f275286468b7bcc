package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Contract with one arrange method taking a density, a total size, an array of sizes, a layout
 * direction and an output array, plus a spacing that is 0 unless overridden.
 */
public interface SizeArranger {

    void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPosition);

    default float getSpacing() {
        return 0;
    }
}

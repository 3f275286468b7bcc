/*
 * Passes the arrangement, alignment, composer and changed flags straight to Compose's
 * columnMeasurePolicy and returns the policy it builds; the class holds no state and cannot be
 * instantiated.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Column's measure policy, which MusicUtils asks for with its own composer. */
public final class ColumnSupport {
    private ColumnSupport() {
    }

    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}

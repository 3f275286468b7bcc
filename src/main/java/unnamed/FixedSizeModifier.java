/*
 * Measures its child with the incoming constraints and reports exactly the child's size. Placement
 * is left to a ClearCallback that receives this node and the placeable. getShouldAutoInvalidate
 * returns false, so updating the node does not invalidate it automatically.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.collections.MapsKt;

public final class FixedSizeModifier extends RawLayoutModifierNode {
    public float measuredFraction;
    public boolean clipped;

    @Override
    public final MeasureResult measure(MeasureScope layoutScope, Measurable measurable, long measurementSpec) {
        Placeable placeable = ComposeUiBridges.measure(measurable, measurementSpec);
        return layoutScope.layout(
                placeable.getWidth(),
                placeable.getHeight(),
                MapsKt.emptyMap(),
                new ClearCallback(5, this, placeable)
        );
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }
}

/*
 * A measure policy: variant 0 stacks all children in one box, and any other variant throws when
 * asked to measure.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.MapsKt;

public final class MeasureBlock extends RawNoIntrinsicsMeasurePolicy {

    /**
     * Shared instance built with variant 0, so it measures normally. Its text is passed up to the
     * parent policy.
     */
    public static final MeasureBlock UNDEFINED = new MeasureBlock("Undefined intrinsics block and it is required", 0);

    public final int variant;

    public MeasureBlock(String str, int i) {
        super(str);
        this.variant = i;
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List list, long j) {
        switch (this.variant) {
            case 0:
                // With no children, the layout takes the constraints' minimum size and places
                // nothing.
                int size = list.size();
                if (size != 0) {
                    if (size != 1) {
                        // With several children, each is measured with the same constraints. The
                        // box takes the largest width and the largest height, clamped to the
                        // constraints; for example, children of 40x10 and 20x30 give 40x30 before
                        // clamping.
                        ArrayList arrayList = new ArrayList(list.size());
                        int size2 = list.size();
                        int i = 0;
                        int i2 = 0;
                        for (int i3 = 0; i3 < size2; i3++) {
                            Placeable e = ComposeUiBridges.measure((Measurable) list.get(i3), j);
                            i = Math.max(e.getWidth(), i);
                            i2 = Math.max(e.getHeight(), i2);
                            arrayList.add(e);
                        }
                        return scope.layout(ComposeUiBridges.constrainWidth(j, i), ComposeUiBridges.constrainHeight(j, i2), MapsKt.emptyMap(), new PlaceAll(3, arrayList));
                    }
                    // A single child gives the box its own size, kept within the constraints.
                    Placeable e2 = ComposeUiBridges.measure((Measurable) list.get(0), j);
                    return scope.layout(ComposeUiBridges.constrainWidth(j, e2.getWidth()), ComposeUiBridges.constrainHeight(j, e2.getHeight()), MapsKt.emptyMap(), new PlaceSingle(e2, 6));
                }
                return scope.layout(ComposeUiBridges.constraintsMinWidth(j), ComposeUiBridges.constraintsMinHeight(j), MapsKt.emptyMap(), EmptyPlacement.INSTANCE);
            default:
                // Any variant other than 0 fails here.
                throw new IllegalStateException("Undefined measure and it is required".toString());
        }
    }
}

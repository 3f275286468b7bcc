/*
 * Measures children in one of two modes. Kind 0 only forwards the layout direction to the popup
 * and reports an empty layout of zero size. Every other kind splits the children by whether their
 * parent data is a SelfProvider. The other children are sized and placed by rectangles from the
 * second function. The SelfProvider children are measured together with the first function. Both
 * results go to a ClearCallback in a layout that fills the incoming maximum width and height.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * kind selects the mode, and first and second change type with it. Kind 0 expects PopupLayout
 * and LayoutDirection. Any other kind expects two Function0s.
 */
public final class SwitchingMeasurePolicy extends RawMeasurePolicy {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchingMeasurePolicy(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.RawMeasurePolicy
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        Map emptyMap = MapsKt.emptyMap();
        Object obj = this.first;
        Object obj2 = this.second;
        switch (this.kind) {
            case 0:
                PopupLayout paragraphLayout = (PopupLayout) obj;
                LayoutDirection layoutDirectionTarget = (LayoutDirection) obj2;
                paragraphLayout.setParentLayoutDirection(layoutDirectionTarget);
                return measureScope.layout(0, 0, emptyMap, EmptyPlacement.INSTANCE);
            default:
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    Object obj3 = list.get(i);
                    // Children that are not SelfProviders keep their order, and rectangle i is
                    // matched with the i-th of them.
                    if (!(((Measurable) obj3).getParentData() instanceof SelfProvider)) {
                        arrayList.add(obj3);
                    }
                }
                // A null list gives no placements and passes a null list on; a null entry skips
                // its child without shifting the matching of later rectangles.
                List arrayList2 = (List) ((Function0) obj2).invoke();
                ArrayList arrayList3 = arrayList2 != null ? new ArrayList(arrayList2.size()) : null;
                int size2 = arrayList2 != null ? arrayList2.size() : 0;
                for (int i2 = 0; i2 < size2; i2++) {
                    Rect bounds = (Rect) arrayList2.get(i2);
                    Pair positionedItem = null;
                    if (bounds != null) {
                        float f = bounds.getTop();
                        float f2 = bounds.getLeft();
                        // Constraints allow 0 up to the floored size. Example: left 10.6 and right
                        // 110.9 give a width limit of 100.
                        int floor = (int) ((float) Math.floor(bounds.getRight() - f2));
                        int floor2 = (int) ((float) Math.floor(bounds.getBottom() - f));
                        long of = ConstraintsKt.Constraints(0, floor, 0, floor2);
                        // Precondition: the rectangle list must not be longer than the list of
                        // non-SelfProvider children, or this lookup fails.
                        Placeable sizedNode = ComposeUiBridges.measure((Measurable) arrayList.get(i2), of);
                        int round = Math.round(f2);
                        long round2 = Math.round(f);
                        // The rounded left goes in the high 32 bits and the top in the low 32
                        // bits; masking keeps a negative top from overwriting x. Example: left
                        // 10.6 and top 4.2 pack as (11 << 32) | 4.
                        long j2 = round2 & 4294967295L;
                        long j3 = ((long) round << 32) | j2;
                        positionedItem = new Pair(sizedNode, ComposeTextBridges.boxIntOffset(j3));
                    }
                    if (positionedItem != null) {
                        arrayList3.add(positionedItem);
                    }
                }
                ArrayList arrayList4 = new ArrayList(list.size());
                int size3 = list.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    Object obj4 = list.get(i3);
                    if (((Measurable) obj4).getParentData() instanceof SelfProvider) {
                        arrayList4.add(obj4);
                    }
                }
                return measureScope.layout(ComposeUiBridges.constraintsMaxWidth(j), ComposeUiBridges.constraintsMaxHeight(j), emptyMap, new ClearCallback(21, arrayList3, AppComposeUiBridges.measureWithTextRangeMeasureConstraints(arrayList4, (Function0) obj)));
        }
    }
}

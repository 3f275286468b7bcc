/*
 * Lays out all children stacked at the same origin and sizes the layout to the widest and tallest
 * child. Each child is measured with the incoming constraints. The layout is width max by height
 * max, and PlaceAll(2, …) places the measured children. Each intrinsic query returns the largest
 * value among the children, or 0 when there are none. The measured size is also written into the
 * visibility scope's target size. That write happens on every lookahead pass, and outside
 * lookahead only until the first lookahead pass has set measuredOnce.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScopeImpl;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntSize;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.MapsKt;

public final class MaxSizeMeasurePolicy extends RawMeasurePolicy {
    /**
     * Set true on the first lookahead measure and never cleared, so after that only lookahead
     * passes update the target size.
     */
    public boolean measuredOnce;
    public final AnimatedVisibilityScopeImpl state;

    public MaxSizeMeasurePolicy(AnimatedVisibilityScopeImpl contentSizeState) {
        this.state = contentSizeState;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        // The loop keeps the largest child value; heights 10, 30 and 20 give 30. The same pattern
        // is repeated in the other three intrinsic methods.
        int f = ((IntrinsicMeasurable) list.get(0)).maxIntrinsicHeight(i);
        int last = list.size() - 1;
        if (1 <= last) {
            int i2 = 1;
            while (true) {
                int f2 = ((IntrinsicMeasurable) list.get(i2)).maxIntrinsicHeight(i);
                if (f2 > f) {
                    f = f2;
                }
                if (i2 == last) {
                    break;
                }
                i2++;
            }
        }
        return f;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int R = ((IntrinsicMeasurable) list.get(0)).maxIntrinsicWidth(i);
        int last = list.size() - 1;
        if (1 <= last) {
            int i2 = 1;
            while (true) {
                int R2 = ((IntrinsicMeasurable) list.get(i2)).maxIntrinsicWidth(i);
                if (R2 > R) {
                    R = R2;
                }
                if (i2 == last) {
                    break;
                }
                i2++;
            }
        }
        return R;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        // With no children, both maxima stay 0 and the layout is 0 by 0.
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < size; i3++) {
            Placeable placeable = ComposeUiBridges.measure((Measurable) list.get(i3), j);
            i = Math.max(i, placeable.getWidth());
            i2 = Math.max(i2, placeable.getHeight());
            arrayList.add(placeable);
        }
        if (measureScope.isLookingAhead()) {
            this.measuredOnce = true;
            // Width goes in the high 32 bits and height in the low 32 bits. For example, width 100
            // and height 40 pack to (100 << 32) | 40, which boxIntSize then turns into an IntSize.
            this.state.getTargetSize$animation().setValue((IntSize) ComposeTextBridges.boxIntSize((i2 & 4294967295L) | ((long) i << 32)));
        } else if (!this.measuredOnce) {
            this.state.getTargetSize$animation().setValue((IntSize) ComposeTextBridges.boxIntSize((i2 & 4294967295L) | ((long) i << 32)));
        }
        // No alignment lines are reported.
        return measureScope.layout(i, i2, MapsKt.emptyMap(), new PlaceAll(2, arrayList));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int S = ((IntrinsicMeasurable) list.get(0)).minIntrinsicHeight(i);
        int last = list.size() - 1;
        if (1 <= last) {
            int i2 = 1;
            while (true) {
                int S2 = ((IntrinsicMeasurable) list.get(i2)).minIntrinsicHeight(i);
                if (S2 > S) {
                    S = S2;
                }
                if (i2 == last) {
                    break;
                }
                i2++;
            }
        }
        return S;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int L = ((IntrinsicMeasurable) list.get(0)).minIntrinsicWidth(i);
        int last = list.size() - 1;
        if (1 <= last) {
            int i2 = 1;
            while (true) {
                int L2 = ((IntrinsicMeasurable) list.get(i2)).minIntrinsicWidth(i);
                if (L2 > L) {
                    L = L2;
                }
                if (i2 == last) {
                    break;
                }
                i2++;
            }
        }
        return L;
    }
}

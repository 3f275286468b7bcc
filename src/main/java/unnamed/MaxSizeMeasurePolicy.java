package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Sizes to the largest child in each dimension and records that size in state.measuredSize.
 */
public final class MaxSizeMeasurePolicy implements MeasurePolicy {
    public boolean measuredOnce;
    public final ContentSizeState state;

    public MaxSizeMeasurePolicy(ContentSizeState contentSizeState) {
        this.state = contentSizeState;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int f = ((Measurable) list.get(0)).maxIntrinsicHeight(i);
        int last = list.size() - 1;
        if (1 <= last) {
            int i2 = 1;
            while (true) {
                int f2 = ((Measurable) list.get(i2)).maxIntrinsicHeight(i);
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
        int R = ((Measurable) list.get(0)).maxIntrinsicWidth(i);
        int last = list.size() - 1;
        if (1 <= last) {
            int i2 = 1;
            while (true) {
                int R2 = ((Measurable) list.get(i2)).maxIntrinsicWidth(i);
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
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < size; i3++) {
            // Every child gets the same incoming constraints.
            Placeable placeable = ((Measurable) list.get(i3)).measure(j);
            i = Math.max(i, placeable.width);
            i2 = Math.max(i2, placeable.height);
            arrayList.add(placeable);
        }
        // Once a lookahead pass has run, only lookahead sizes are stored. Before that, the main
        // pass stores its size too.
        if (measureScope.isLookingAhead()) {
            this.measuredOnce = true;
            // Width goes in the high 32 bits and height in the low 32: 100 x 40 packs to (100 <<
            // 32) | 40.
            this.state.measuredSize.setValue(new PackedIntSize((i2 & 4294967295L) | ((long) i << 32)));
        } else if (!this.measuredOnce) {
            this.state.measuredSize.setValue(new PackedIntSize((i2 & 4294967295L) | ((long) i << 32)));
        }
        return measureScope.layout(i, i2, EmptyMap.INSTANCE, new PlacementLambda(2, arrayList));
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        if (list.isEmpty()) {
            return 0;
        }
        int S = ((Measurable) list.get(0)).minIntrinsicHeight(i);
        int last = list.size() - 1;
        if (1 <= last) {
            int i2 = 1;
            while (true) {
                int S2 = ((Measurable) list.get(i2)).minIntrinsicHeight(i);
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
        int L = ((Measurable) list.get(0)).minIntrinsicWidth(i);
        int last = list.size() - 1;
        if (1 <= last) {
            int i2 = 1;
            while (true) {
                int L2 = ((Measurable) list.get(i2)).minIntrinsicWidth(i);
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

package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MeasureBlock extends MeasurePolicyBase {

    /**
     * Uses variant 0, so it measures like any other block.
     */
    public static final MeasureBlock UNDEFINED = new MeasureBlock("Undefined intrinsics block and it is required", 0);

    public final int variant;

    public MeasureBlock(String str, int i) {
        super(str);
        this.variant = i;
    }

    @Override
    public final Layout2 measure(MeasureScope scope, List list, long j) {
        switch (this.variant) {
            case 0:
                // No children takes the minimum constraint size. One child takes its own size,
                // constrained. With several, the largest width and the largest height are taken
                // separately and then constrained.
                int size = list.size();
                if (size != 0) {
                    if (size != 1) {
                        ArrayList arrayList = new ArrayList(list.size());
                        int size2 = list.size();
                        int i = 0;
                        int i2 = 0;
                        for (int i3 = 0; i3 < size2; i3++) {
                            SizedNode e = ((Measurable) list.get(i3)).measure(j);
                            i = Math.max(e.width, i);
                            i2 = Math.max(e.height, i2);
                            arrayList.add(e);
                        }
                        return scope.layout(PackedInsets.constrainWidth(i, j), PackedInsets.constrainHeight(i2, j), EmptyMapping.INSTANCE, new PlaceAll(3, arrayList));
                    }
                    SizedNode e2 = ((Measurable) list.get(0)).measure(j);
                    return scope.layout(PackedInsets.constrainWidth(e2.width, j), PackedInsets.constrainHeight(e2.height, j), EmptyMapping.INSTANCE, new PlaceSingle(e2, 6));
                }
                return scope.layout(InsetsAccessor.minWidth(j), InsetsAccessor.minHeight(j), EmptyMapping.INSTANCE, EmptyPlacement.INSTANCE);
            default:
                // Any variant other than 0 cannot measure.
                throw new IllegalStateException("Undefined measure and it is required".toString());
        }
    }
}

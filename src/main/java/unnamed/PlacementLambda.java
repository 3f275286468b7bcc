package unnamed;

public final class PlacementLambda extends AbstractFunction implements ThreeArgFunction {
    public final Invokable predicate;
    public final TransitionState stateHolder;

    public PlacementLambda(Invokable invokable, TransitionState transitionState) {
        super(3);
        this.predicate = invokable;
        this.stateHolder = transitionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Width in the high 32 bits, height in the low 32 bits
        long packedSize;
        MeasureScope measureScope = (MeasureScope) obj;
        ChildMeasurer childMeasurer = (ChildMeasurer) obj2;
        SizedNode placeable = childMeasurer.measure(((InsetsAccessor) obj3).constraints);
        // In the lookahead pass, a predicate rejecting the current state reports a zero size.
        // Otherwise the measured size is used. Example: width 100, height 50 packs to (100 << 32)
        // | 50 and unpacks back.
        if (measureScope.isLookahead()) {
            Object value = this.stateHolder.state.getValue();
            if (!((Boolean) this.predicate.invoke(value)).booleanValue()) {
                packedSize = 0;
            } else {
                packedSize = (((long) placeable.width) << 32) | (placeable.height & 4294967295L);
            }
        } else {
            packedSize = (((long) placeable.width) << 32) | (placeable.height & 4294967295L);
        }
        return measureScope.placeAt((int) (packedSize >> 32), (int) (packedSize & 4294967295L), Placement.DEFAULT, new PlaceFunction(placeable, 2));
    }
}

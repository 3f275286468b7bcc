package unnamed;

public final class FixedSizeModifier extends i42 implements v41 {
    public float measuredFraction;
    public boolean clipped;

    @Override
    public final pt1 e(qt1 layoutScope, jt1 measurable, long measurementSpec) {
        dj2 placeable = measurable.e(measurementSpec);
        return layoutScope.h0(
                placeable.i,
                placeable.j,
                lf0.i,
                new ClearCallback(5, this, placeable)
        );
    }

    @Override
    public final boolean u0() {
        return false;
    }
}

package unnamed;

public final class OffsetAdjuster extends AbstractFunction implements Invokable {
    public final Scene owner;
    public final SizedNode offset;
    public final long anchor;

    public OffsetAdjuster(Scene owner, SizedNode offset, long anchor) {
        super(1);
        this.owner = owner;
        this.offset = offset;
        this.anchor = anchor;
    }

    @Override
    public final Object invoke(Object obj) {
        Placement placement = (Placement) obj;
        owner.layoutDirection.getClass();
        // Width goes in the high 32 bits and height in the low 32. The mask stops a negative
        // height from overwriting the width.
        long size = (long) offset.width << 32 | offset.height & 0xFFFFFFFFL;
        long pivot = anchor;
        int deltaX = Math.round((-1.0f + 1.0f) *
                (((int)(pivot >> 32) - (int)(size >> 32)) / 2.0f));
        int deltaY = Math.round((-1.0f + 1.0f) *
                (((int)(pivot & 0xFFFFFFFFL) - (int)(size & 0xFFFFFFFFL)) / 2.0f));
        // Packs deltaX into the high 32 bits and deltaY into the low 32, masked the same way.
        long position = (deltaY & 0xFFFFFFFFL) | ((long) deltaX << 32);
        Placement.place(placement, offset, position);
        return UnitValue.INSTANCE;
    }
}

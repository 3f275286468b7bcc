package unnamed;

/**
 * Turns a pointer x position into a fraction of the item count, stores it as progress, and reports
 * it scaled by duration.
 */
public final class ProgressUpdateAction implements BinaryOperation {
    public final long duration;
    public final Invokable sink;
    public final ParcelableMutableIntState items;
    public final ProgressState progress;

    public ProgressUpdateAction(long duration, Invokable sink,
                                ParcelableMutableIntState items,
                                ProgressState progress) {
        this.duration = duration;
        this.sink = sink;
        this.items = items;
        this.progress = progress;
    }

    @Override
    public Object apply(Object o, Object o2) {
        AnimationItem item = (AnimationItem) o;
        if (items.getIntValue() > 0) {
            // Upper 32 bits of the packed value hold the x coordinate
            float position = Float.intBitsToFloat((int) (item.packedValue >> 32));
            int count = items.getIntValue();
            // The fraction is x / count, clamped to [0, 1]. For example, x 150 with count 300
            // gives 0.5, which reports 100000 when the duration is 200000.
            float fraction = count > 0 ? ArrayUtil.clamp(position / count, 0f, 1f) : 0f;
            progress.setValue(fraction);
            if (duration > 0) {
                Long ms = AlbumArtUris.boxLong(
                        progress.getValue() * duration);
                sink.invoke(ms);
            }
            // The event is consumed only when items exist; otherwise it passes on untouched.
            item.consume();
        }
        return Unit.INSTANCE;
    }
}

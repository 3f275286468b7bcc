package unnamed;

public final class DataFlushTask implements ActionFunction {
    public final int kind;
    public final MediaItem owner;
    public final Invokable sink;

    public DataFlushTask(MediaItem pageHolder, Invokable listener, int i) {
        this.kind = i;
        this.owner = pageHolder;
        this.sink = listener;
    }

    /**
     * Both kinds behave the same: the sink receives the item list itself, only when non-empty, and
     * Unit is returned either way.
     */
    @Override
    public final Object flush() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Invokable invokable = this.sink;
        MediaItem mediaItem = this.owner;
        switch (i) {
            case 0: {
                if (!mediaItem.items.isEmpty()) {
                    invokable.invoke(mediaItem.items);
                }
                return unit;
            }
            default: {
                if (!mediaItem.items.isEmpty()) {
                    invokable.invoke(mediaItem.items);
                }
                return unit;
            }
        }
    }
}

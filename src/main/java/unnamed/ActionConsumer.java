package unnamed;

public final class ActionConsumer implements EventConsumer {

    public final int kind;
    public final mg target;

    public ActionConsumer(mg target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object item) {
        // Both kinds make the same call with target, so kind has no effect here.
        switch (kind) {
            case 0:
                ((PlayerEventListener) item).onSurfaceSizeChanged(target);
                return;
            default:
                ((PlayerEventListener) item).onSurfaceSizeChanged(target);
                return;
        }
    }
}

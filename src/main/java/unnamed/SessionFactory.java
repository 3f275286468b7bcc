package unnamed;

public final class SessionFactory implements Factory {
    public final Store store;

    public SessionFactory(Store st) {
        this.store = st;
    }

    @Override
    public final NodeWalker create(long size, ParagraphLayout layout, DensityHolder density) {
        return new StoreSession(this.store);
    }
}

package unnamed;

/**
 * Accepts items and ignores every one of them.
 */
public final class NoOpSink extends ModifierNode implements ItemSink {
    @Override
    public final void onItem(ItemReceiver item) {
    }
}

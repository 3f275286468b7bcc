package unnamed;

/**
 * Closing signals by sending Unit on the channel.
 */
public final class ChannelHolder implements Releasable {
    public final RenderSource source;
    public final Channel channel;

    public ChannelHolder(RenderSource concreteRenderSource) {
        this.source = concreteRenderSource;
        this.channel = Helpers.createChannel(0, 7, null);
    }

    @Override
    public final void close() {
        this.channel.send(Unit.INSTANCE);
    }
}

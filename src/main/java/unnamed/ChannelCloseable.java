package unnamed;

public final class ChannelCloseable implements CloseHandle {

    public final SignalChannel channel = Helpers.createChannel(0, 7, null);

    @Override
    public final void close() {
        // Closing only sends one unit signal on the channel.
        channel.trySend(UnitValue.INSTANCE);
    }
}

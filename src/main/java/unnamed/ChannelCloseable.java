package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class ChannelCloseable implements AutoCloseable {

    public final Channel channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);

    @Override
    public final void close() {
        // Closing only sends one unit signal on the channel.
        // (trySend is mangled to trySend-JP2dKIU and not callable from Java; offer is trySend(e).isSuccess.)
        channel.offer(Unit.INSTANCE);
    }
}

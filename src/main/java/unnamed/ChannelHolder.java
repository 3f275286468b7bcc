/*
 * Pairs a RenderSource with a Channel used as a one-shot signal; close() offers Unit on that
 * channel.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class ChannelHolder implements AutoCloseable {
    public final RenderSource source;
    public final Channel channel;

    public ChannelHolder(RenderSource concreteRenderSource) {
        this.source = concreteRenderSource;
        // Capacity 0 with SUSPEND makes a rendezvous channel, so the offer in close() succeeds
        // only if a receiver is already waiting; otherwise the signal is dropped.
        this.channel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    }

    @Override
    public final void close() {
        // trySend (mangled trySend-JP2dKIU, not callable from Java): offer is trySend(e).isSuccess.
        this.channel.offer(Unit.INSTANCE);
    }
}

package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelIterator;

public interface xp extends Channel {
    /**
     * Interface fields are implicitly static and final, so all implementations share this
     * instance.
     */
    Channel.Factory b = Channel.Factory;

    void cancel(CancellationException cause);

    ChannelIterator iterator();

    Object receive(Continuation callback);

    // tryReceive: the served name is mangled (tryReceive-PtdJZtk) and cannot be declared from Java.
    Object t();
}

package unnamed;

import java.util.concurrent.CancellationException;

public interface xp extends ElementSource {
    /**
     * Interface fields are implicitly static and final, so all implementations share this
     * instance.
     */
    ChannelFactory b = ChannelFactory.INSTANCE;

    void e(CancellationException cause);

    ElementIterator iterator();

    Object n(ResumeCallback callback);

    Object t();
}

package unnamed;

import android.os.Handler;

public final class ListenerNotifier {
    public final Handler handler;
    public final PlaybackEventListener listener;

    /**
     * For kind 1, a missing listener drops the handler so every post becomes a no-op. With a
     * listener, getClass() requires a non-null handler.
     */
    public ListenerNotifier(Handler handler, PlaybackEventListener listener, int kind) {
        switch (kind) {
            case 1:
                if (listener != null) {
                    handler.getClass();
                } else {
                    handler = null;
                }
                this.handler = handler;
                this.listener = listener;
                return;
            default:
                this.handler = handler;
                this.listener = listener;
                return;
        }
    }

    public void postCounters(DecoderStats counters) {
        // Synchronizing makes the latest counter values visible before posting
        synchronized (counters) {

        }
        Handler handler = this.handler;
        // Without a handler, the counters are dropped silently.
        if (handler != null) {
            handler.post(new PairedRunnable(4, this, counters));
        }
    }

    public void postResult(ReportedResult result) {

        Handler handler = this.handler;
        if (handler != null) {
            handler.post(new TaggedRunnable(11, this, result));
        }
    }
}

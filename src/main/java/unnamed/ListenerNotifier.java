/*
 * Posts audio renderer events to a listener on a given handler. With kind 1, a null listener also
 * drops the handler, so both post methods then do nothing. Other kinds keep the handler as given.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

public final class ListenerNotifier {
    public final Handler handler;
    public final AudioRendererEventListener listener;

    public ListenerNotifier(Handler handler, AudioRendererEventListener listener, int kind) {
        switch (kind) {
            case 1:
                if (listener != null) {
                    // A null handler paired with a non-null listener throws NullPointerException
                    // here.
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

    public void postCounters(DecoderCounters counters) {
        // Synchronizing makes the latest counter values visible before posting
        synchronized (counters) {

        }
        Handler handler = this.handler;
        // With no handler the event is dropped and nothing is posted.
        if (handler != null) {
            // The listener gets the disabled counters, brought up to date again on the handler.
            handler.post(() -> {
                // ensureUpdated runs on the handler's thread before the listener reads the
                // counters.
                counters.ensureUpdated();
                this.listener.onAudioDisabled(counters);
            });
        }
    }

    public void postResult(AudioSink.AudioTrackConfig result) {

        Handler handler = this.handler;
        if (handler != null) {
            // Reports the released audio track's configuration.
            handler.post(() -> this.listener.onAudioTrackReleased(result));
        }
    }
}

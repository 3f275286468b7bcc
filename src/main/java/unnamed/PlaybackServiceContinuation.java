/*
 * Carries the suspended state of PlaybackService.loadQueue: the service, a label, the last resumed
 * result and a queue list. On resume it calls loadQueue again, passing itself as the continuation.
 */
package unnamed;

import com.draberen.music.playback.PlaybackService;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaybackServiceContinuation extends ContinuationImpl {

    public int label;
    public final PlaybackService service;
    public Object result;
    public List queue;

    public PlaybackServiceContinuation(PlaybackService playbackService, Continuation completion) {
        super(completion);
        this.service = playbackService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before the call, so loadQueue receives this object with
        // that flag already on it.
        this.label |= Integer.MIN_VALUE;
        return PlaybackService.loadQueue(this.service, null, this);
    }
}

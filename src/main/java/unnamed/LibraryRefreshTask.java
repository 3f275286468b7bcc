package unnamed;

import com.draberen.music.playback.PlaybackService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The follow-up PlaybackService launches on its scope once MediaTask has reloaded the library:
 * kind 0 after a storage scan (syncLibrary), kind 1 after a plain reload (REFRESH).
 *
 * What the follow-up brings up to date from the reloaded tracks is the library_index database
 * (rows keyed by stable key, with the snapshot they came from); that database is not in the build
 * yet, so for now the task completes at once with Unit. The track count has already gone to the
 * service's TrackCountListener before it starts.
 */
public final class LibraryRefreshTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final PlaybackService service;

    public LibraryRefreshTask(PlaybackService service, Continuation continuation, int kind) {
        // The arity is 2 because invoke takes the scope and a continuation.
        super(2, continuation);
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LibraryRefreshTask(this.service, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LibraryRefreshTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}

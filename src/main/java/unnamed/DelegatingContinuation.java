package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public final SettingsRepository owner;
    public Object result;
    public int flags;

    public DelegatingContinuation(SettingsRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The sign bit set in flags marks this as a resumption. The call is then re-entered
        // through owner.updateFavorites with this continuation.
        this.result = result;
        flags |= Integer.MIN_VALUE;
        return owner.updateFavorites(null, false, this);
    }
}

package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedCallContinuation extends ContinuationImpl {
    public Object result;
    public int resultLabel;
    public Throwable failure;

    public SuspendedCallContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resumed value and sets the top bit of resultLabel, keeping its lower bits,
        // before re-entering invokeCatching with this continuation.
        this.resultLabel |= 0x80000000;
        return MusicUtils.invokeCatching(null, null, null, this);
    }
}

package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public StateOwner owner;
    public Ref.ObjectRef scope;

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit and re-enters Sizes.execute with this frame holding the resumed
        // result.
        this.label |= Integer.MIN_VALUE;
        return Sizes.execute(null, this);
    }
}

/*
 * Continuation frame for SuspendBridge.resume: resuming it stores the result, sets the top bit of
 * flags and re-enters resume with 0L and this frame.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase{


  
    public TaskState nextState;

    public Object result;

    public int flags;

    public final SuspendBridge bfield;

    public SuspendContinuation(SuspendBridge bs, ContinuationBase continuation) {
        super(continuation);

        bfield = bs;

    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        // mark the continuation as resumed
        flags |= 0x80000000;
       
        return bfield.resume(0L, this);
    }
}

package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
   public Object result;
   public int resumeLabel;

   public SuspendingContinuation(ContinuationHandle completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of resumeLabel and keeps the low bits before re-entering the runner.
      this.resumeLabel |= Integer.MIN_VALUE;
      SuspendRunner.run(null, null, this);
      return CoroutineMarkers.COROUTINE_SUSPENDED;
   }
}

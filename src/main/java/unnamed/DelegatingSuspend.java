/*
 * Continuation that, when resumed, stores the result, sets the high bit of resumeLabel while
 * keeping its lower bits, and re-enters the delegate's execute with a null first argument and
 * itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingSuspend extends ContinuationImpl {
   public Object result;
   public int resumeLabel;
   public final SuspendingTask delegate;

   public DelegatingSuspend(SuspendingTask delegate, Continuation completion) {
      super(completion);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resumeLabel |= Integer.MIN_VALUE;
      return this.delegate.execute(null, this);
   }
}

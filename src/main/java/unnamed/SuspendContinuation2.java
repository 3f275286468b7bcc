/*
 * The continuation for a suspending call on SuspendOwner. When resumed, it records the result,
 * calls owner.process(null, this) again, and then reports COROUTINE_SUSPENDED.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
   public final SuspendOwner owner;
   public Object result;
   public int label;

   public SuspendContinuation2(SuspendOwner owner, Continuation uCont) {
      super(uCont);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this continuation as resumed.
      this.label |= Integer.MIN_VALUE;
      SuspendOwner owner = this.owner;
      owner.process(null, this);
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}

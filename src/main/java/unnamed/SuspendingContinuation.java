/*
 * Continuation for establishTextInputSession: when resumed it stores the result, flags resumeLabel
 * and calls establishTextInputSession again with null arguments and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.ui.platform.PlatformTextInputModifierNodeKt;

public final class SuspendingContinuation extends ContinuationImpl {
   public Object result;
   public int resumeLabel;

   public SuspendingContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of resumeLabel and keeps the low bits before re-entering
      // establishTextInputSession.
      this.resumeLabel |= Integer.MIN_VALUE;
      PlatformTextInputModifierNodeKt.establishTextInputSession(null, null, this);
      // Reports COROUTINE_SUSPENDED to its caller whatever that re-entry returned.
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}

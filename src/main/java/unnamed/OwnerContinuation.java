/*
 * Continuation that keeps the state of a suspended ComparatorUtils.resume call. When it resumes,
 * it stores the result, sets the sign bit of label and calls resume again with null arguments and
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
   public int state;

   public Object result;

   public int label;

   public final ComparatorUtils owner;

   public OwnerContinuation(ComparatorUtils owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume(null, null, this);
   }
}

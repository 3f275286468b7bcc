/*
 * Continuation for FlowSupport.collect that holds the collector, the holder and the result across
 * a suspension. When it resumes, it stores the result, sets the sign bit of label and calls
 * collect again with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation2 extends ContinuationImpl {
   public ContinuationFunction flowCollector;

   public DensityScope stateHolder;

   public Object result;

   public int label;

   public StateContinuation2(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return FlowSupport.collect(null, null, this);
   }
}

package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowTransformCollectContinuation extends ContinuationImpl {
   public Object properties;
   public final FlowTransform results;
   public int selectedItem;
   public FlowCollector index;

   public FlowTransformCollectContinuation(FlowTransform results, Continuation completion) {
      super(completion);
      this.results = results;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.properties = result;
      // Setting the sign bit marks a resumed call, so collect continues from its saved
      // state rather than starting over.
      this.selectedItem |= Integer.MIN_VALUE;
      return this.results.collect(null, this);
   }
}

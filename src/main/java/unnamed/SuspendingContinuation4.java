package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation4 extends ContinuationImpl {
   public Object properties;
   public final FlowTransform1 results;
   public int selectedItem;
   public ContextRef index;

   public SuspendingContinuation4(FlowTransform1 results, Continuation completion) {
      super(completion);
      this.results = results;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.properties = result;
      // Setting the sign bit marks a resumed call, so emitSingleItem continues from its saved
      // state rather than starting over.
      this.selectedItem |= Integer.MIN_VALUE;
      return this.results.emitSingleItem(null, this);
   }
}

package unnamed;

public final class StateContinuation2 extends Continuation3 {
   public FlowCollector flowCollector;

   public DensityScope stateHolder;

   public Object result;

   public int label;

   public StateContinuation2(Continuation2 completion) {
      super(completion);
   }

   /**
    * Stores the result and flags a resumption before re-entering collect.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return FlowSupport.collect(null, null, this);
   }
}

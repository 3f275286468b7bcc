package unnamed;

public final class OwnerContinuation extends Continuation3 {
   public int state;

   public Object result;

   public int label;

   public final ComparatorUtils owner;

   public OwnerContinuation(ComparatorUtils owner, Continuation3 completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Sets the sign bit of label to mark a resumption, then re-enters resume with this continuation
    * holding the result.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resume(null, null, this);
   }
}

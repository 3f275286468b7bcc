package unnamed;

public class ThrowingJob extends JobSupport {
   /**
    * Reports the failure to the context's handler and claims it as handled.
    */
   @Override
   public final boolean handleException(Throwable cause) {
      ColorKt.handleCoroutineException(this.context, cause);
      return true;
   }

   public ThrowingJob(CoroutineContext2 parentContext, boolean active) {
      super(parentContext, active);
   }
}

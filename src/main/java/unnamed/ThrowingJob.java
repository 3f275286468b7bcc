/*
 * A coroutine that sends a job exception it must handle itself to the exception handler of its own
 * context and returns true to mark it handled; it always asks to initialize its parent job.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public class ThrowingJob extends AbstractCoroutine {
   @Override
   public final boolean handleJobException(Throwable cause) {
      CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), cause);
      return true;
   }

   public ThrowingJob(CoroutineContext parentContext, boolean active) {
      super(parentContext, true, active);
   }
}

/*
 * Holds suspension state for ColorKt.process: the resumed result, the state label and a File. When
 * resumed, it calls process again with itself as the frame.
 */
package unnamed;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileOpContinuation extends ContinuationImpl {

   public Object result;
   public int label;
   public File file;

   public FileOpContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the label as a resumption for process.
      this.label |= Integer.MIN_VALUE;
      return ColorKt.process(null, null, this);
   }
}

package unnamed;

import java.io.File;

public final class FileOpContinuation extends Continuation3 {

   public Object result;
   public int label;
   public File file;

   public FileOpContinuation(Continuation2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ColorKt.process(null, null, this);
   }
}

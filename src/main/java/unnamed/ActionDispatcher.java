/*
 * Adapts a composable lambda to a two-argument call that takes a Composer and boxed change flags.
 * When the composer says the group must run, it invokes the lambda with null, an empty string, the
 * stored flag, the request code, false, the composer and a fixed integer; otherwise it skips the
 * group. It returns Unit in both cases.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;

public final class ActionDispatcher implements BinaryOperation {
   public final ComposableLambda target;
   public final boolean flag;
   public final int requestCode;

   public ActionDispatcher(ComposableLambda message, boolean isReplace, int requestCode) {
      super();
      this.target = message;
      this.flag = isReplace;
      this.requestCode = requestCode;
   }

   @Override
   public final Object apply(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      int changed = ((Integer)p2).intValue();
      // Example: changed=2 gives shouldExecute(false, 0). Whenever shouldExecute returns false, the
      // group is skipped and nothing is drawn.
      if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         composer.skipToGroupEnd();
      } else {
         // The stored flag and request code are boxed into the third and fourth arguments, and the
         // integer after the composer is passed unchanged.
         Boolean flagValue = Boolean.valueOf(this.flag);
         Integer code = Integer.valueOf(this.requestCode);
         Boolean falseValue = false;
         Integer key = 221238;
         this.target.invoke((String)null, "", flagValue, code, falseValue, composer, key);
      }
      return Unit.INSTANCE;
   }
}

/*
 * Keeps the arguments of one PlayerControlsKt.PlaybackControls call and replays that call with the
 * given Composer each time apply runs, returning Unit. The second argument to apply is unboxed as
 * an Integer and ignored. The changed-flag word passed on is derived from the captured count
 * instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ParamInvoker implements BinaryOperation {

   /**
    * flag, kind, flag2, the two scales and the five actions are handed to PlaybackControls in
    * declaration order. Only count feeds the changed flags.
    */
   public final boolean flag;
   public final int kind;
   public final boolean flag2;
   public final float scaleX;
   public final float scaleY;
   public final Function0 firstAction;
   public final Function0 secondAction;
   public final Function0 thirdAction;
   public final Function0 fourthAction;
   public final Function0 fifthAction;
   public final int count;

   public ParamInvoker(boolean flag, int kind, boolean flag2, float scaleX, float scaleY, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, int count) {
      this.flag = flag;
      this.kind = kind;
      this.flag2 = flag2;
      this.scaleX = scaleX;
      this.scaleY = scaleY;
      this.firstAction = firstAction;
      this.secondAction = secondAction;
      this.thirdAction = thirdAction;
      this.fourthAction = fourthAction;
      this.fifthAction = fifthAction;
      this.count = count;
   }

   @Override
   public final Object apply(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      ((Integer)changed).intValue();
      // The lowest bit is set before the conversion, so count 6 goes in as 7 and count 7 stays 7.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.count | 1);
      boolean flag = this.flag;
      int kind = this.kind;
      boolean flag2 = this.flag2;
      float scaleX = this.scaleX;
      float scaleY = this.scaleY;
      Function0 first = this.firstAction;
      Function0 second = this.secondAction;
      Function0 third = this.thirdAction;
      Function0 fourth = this.fourthAction;
      Function0 fifth = this.fifthAction;
      PlayerControlsKt.PlaybackControls(flag, kind, flag2, scaleX, scaleY, first, second, third, fourth, fifth, composer, changedFlags);
      return Unit.INSTANCE;
   }
}

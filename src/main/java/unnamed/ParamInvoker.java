package unnamed;

/**
 * Forwards stored arguments to PlayerControlsKt.PlaybackControls.
 */
public final class ParamInvoker implements BinaryOperation {

   public final boolean flag;
   public final int kind;
   public final boolean flag2;
   public final float scaleX;
   public final float scaleY;
   public final ActionFunction firstAction;
   public final ActionFunction secondAction;
   public final ActionFunction thirdAction;
   public final ActionFunction fourthAction;
   public final ActionFunction fifthAction;
   public final int count;

   public ParamInvoker(boolean flag, int kind, boolean flag2, float scaleX, float scaleY, ActionFunction firstAction, ActionFunction secondAction, ActionFunction thirdAction, ActionFunction fourthAction, ActionFunction fifthAction, int count) {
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
      // The lowest bit of count is forced on before updateChangedFlags.
      int changedFlags = GroupKeys.updateChangedFlags(this.count | 1);
      boolean flag = this.flag;
      int kind = this.kind;
      boolean flag2 = this.flag2;
      float scaleX = this.scaleX;
      float scaleY = this.scaleY;
      ActionFunction first = this.firstAction;
      ActionFunction second = this.secondAction;
      ActionFunction third = this.thirdAction;
      ActionFunction fourth = this.fourthAction;
      ActionFunction fifth = this.fifthAction;
      PlayerControlsKt.PlaybackControls(flag, kind, flag2, scaleX, scaleY, first, second, third, fourth, fifth, composer, changedFlags);
      return Unit.INSTANCE;
   }
}

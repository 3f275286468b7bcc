package unnamed;

/**
 * p2 is only cast and null-checked, so its change bits have no effect here.
 */
public final class ModeDispatcher implements BinaryOperation {
   public final int mode;
   public final boolean enabled;
   public final ActionFunction primaryCallback;
   public final ActionFunction secondaryCallback;

   public ModeDispatcher(boolean isPlaying, ActionFunction callback, ActionFunction nextCallback, int prevCallback, int playbackState) {
      super();
      this.mode = playbackState;
      this.enabled = isPlaying;
      this.primaryCallback = callback;
      this.secondaryCallback = nextCallback;
   }

   @Override
   public final Object apply(Object p1, Object p2) {
      Composer composer = (Composer)p1;
      ((Integer)p2).getClass();
      Unit result = Unit.INSTANCE;
      boolean enabled = this.enabled;
      ActionFunction primary = this.primaryCallback;
      ActionFunction secondary = this.secondaryCallback;
      // Mode 0 shows the title bar. Every other value runs LayoutPass.layout with the same
      // arguments and group key.
      switch(this.mode) {
      case 0:
         FolderScreenKt.showTitleBar(enabled, primary, secondary, composer, GroupKeys.key(49));
         break;
      default:
         LayoutPass.layout(enabled, primary, secondary, composer, GroupKeys.key(49));
      }
      return result;
   }
}

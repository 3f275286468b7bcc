/*
 * The restart block for one of two dialog composables, called with a Composer and boxed flags. It
 * keeps an enabled flag taken from the first constructor argument, two callbacks, and a mode taken
 * from the last argument. On apply it passes the flag, both callbacks and the composer to the
 * composable the mode selects, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModeDispatcher implements BinaryOperation {
   public final int mode;
   public final boolean enabled;
   public final Function0 primaryCallback;
   public final Function0 secondaryCallback;

   public ModeDispatcher(boolean isPlaying, Function0 callback, Function0 nextCallback, int prevCallback, int playbackState) {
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
      Function0 primary = this.primaryCallback;
      Function0 secondary = this.secondaryCallback;
      // Mode 0 restarts the remove-song dialog (FolderScreenKt.showTitleBar). Every other value
      // restarts the uncollect-song dialog with the same arguments.
      switch(this.mode) {
      case 0:
         FolderScreenKt.showTitleBar(enabled, primary, secondary, composer, RecomposeScopeImplKt.updateChangedFlags(49));
         break;
      default:
         UncollectSongDialog.show(enabled, primary, secondary, composer, RecomposeScopeImplKt.updateChangedFlags(49));
      }
      return result;
   }
}

/*
 * Holds the arguments of a now-playing bar call and replays them. apply takes a Composer and calls
 * MusicUtils.nowPlayingBar again with the stored modifier, callback and flags, then returns Unit.
 */
package unnamed;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableLambda implements BinaryOperation {
   public final int arity;
   public final Modifier content;
   public final Function0 composer;
   public final int changedFlags;

   public ComposableLambda(Modifier content, Function0 composer, int changedFlags, int arity) {
      this.arity = arity;
      this.content = content;
      this.composer = composer;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object apply(Object composerArg, Object changed) {
      Unit unit = Unit.INSTANCE;
      // The first argument must be a Composer, or the cast throws ClassCastException.
      Composer currentComposer = (Composer)composerArg;
      switch(this.arity) {
         case 0:
            // Bit 1 is set in the stored flags and passed through updateChangedFlags before the
            // call. Every arity value reaches this same call.
            MusicUtils.nowPlayingBar(this.content, this.composer, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            break;
         case 1:
            MusicUtils.nowPlayingBar(this.content, this.composer, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            break;
         default:
            MusicUtils.nowPlayingBar(this.content, this.composer, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
      }

      return unit;
   }
}

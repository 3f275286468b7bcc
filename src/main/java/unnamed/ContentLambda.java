/*
 * Serves as a Compose content body. invoke receives an item, the Composer and the caller's change
 * flags, decides whether the item changed, and then either calls the wrapped host lambda with a
 * full-size modifier or skips the group. kind chooses how the item is cast and compared and which
 * argument shape the host receives: 1 takes a String, 0 an ArtistTransitionState, and any other
 * value a TabType. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Composable content body; {@code kind} selects which content it renders. */
public final class ContentLambda implements Function3 {
   public final int kind;
   /**
    * The composable each branch calls. Kind 1 calls it with five arguments and the other kinds
    * with four, so its arity must match the kind chosen.
    */
   public final ComposableLambda host;

   public ContentLambda(ComposableLambda content, int kind) {
      this.kind = kind;
      this.host = content;
   }

   @Override
   public final Object invoke(Object item, Object composerArg, Object flagsArg) {
      final int kind = this.kind;
      final ComposableLambda host = this.host;
      final Unit instance = Unit.INSTANCE;
      final boolean initialExecute = false;
      int sameFlag = 2;
      switch (kind) {
         case 1: {
            final String text = (String)item;
            final Composer composer = (Composer)composerArg;
            final int changed = (int)flagsArg;
            int flags = changed;
            // Bits 0x6 are zero when the caller does not know whether the item changed. In that
            // case the composer is asked, and 4 is added for changed or 2 for unchanged; for
            // example, changed=0 with a new string gives flags 4.
            if ((changed & 0x6) == 0x0) {
               int stateFlag;
               if (composer.changed((Object)text)) {
                  stateFlag = 4;
               }
               else {
                  stateFlag = 2;
               }
               flags = (changed | stateFlag);
            }
            // The first argument is false only when bits 0x13 equal 0x12, which lets the composer
            // skip; flags 0x12 gives false. Flags 4 gives 4&0x13=4, so the body runs. The low bit
            // is passed on unchanged.
            final boolean skipping = composer.shouldExecute((flags & 0x13) != 0x12, flags & 0x1);
            boolean execute = false;
            if (skipping) {
               execute = true;
            }
            if (execute) {
               // Only the item's own bits 0xE are forwarded, OR'd with fixed bits for the other
               // arguments.
               host.invoke(text, null, SizeKt.fillMaxSize(Modifier.Companion, 1.0f), composer, (flags & 0xE) | 0xDB0);
            }
            else {
               composer.skipToGroupEnd();
            }
            return instance;
         }
         case 0: {
            final ArtistTransitionState artistTransitionState = (ArtistTransitionState)item;
            final Composer composer = (Composer)composerArg;
            final int changed = (int)flagsArg;
            int flags = changed;
            if ((changed & 0x6) == 0x0) {
               int stateChanged;
               // When bit 0x8 is set, the state is compared with changedInstance instead of
               // changed(Object).
               if ((changed & 0x8) == 0x0) {
                  stateChanged = (composer.changed((Object)artistTransitionState) ? 1 : 0);
               }
               else {
                  stateChanged = (composer.changedInstance((Object)artistTransitionState) ? 1 : 0);
               }
               if (stateChanged != 0) {
                  sameFlag = 4;
               }
               flags = (changed | sameFlag);
            }
            final boolean skipping = composer.shouldExecute((flags & 0x13) != 0x12, flags & 0x1);
            boolean execute = false;
            if (skipping) {
               execute = true;
            }
            if (execute) {
               final ArtistTransitionState state = artistTransitionState;
               final Modifier bothScroll = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
               final Integer paramFlags = flags & 0xE;
               final int noFlags = 0;
               final Object composerValue = composer;
               final int fixedFlags = 0x30 | noFlags;
               final int paramBits = paramFlags;
               host.invoke(state, bothScroll, (Composer)composerValue, fixedFlags | paramBits);
            }
            else {
               composer.skipToGroupEnd();
            }
            return instance;
         }
         default: {
            final TabType tab = (TabType)item;
            final Composer composer = (Composer)composerArg;
            final int changed = (int)flagsArg;
            int flags = changed;
            if ((changed & 0x6) == 0x0) {
               // The tab is compared by its enum ordinal as an int, so the same constant always
               // counts as unchanged.
               flags = (changed | (composer.changed(((Enum)tab).ordinal()) ? 4 : 2));
            }
            final boolean skipping = composer.shouldExecute((flags & 0x13) != 0x12, flags & 0x1);
            boolean execute = initialExecute;
            if (skipping) {
               execute = true;
            }
            if (execute) {
               final TabType page = tab;
               host.invoke(page, true, composer, (flags & 0xE) | 0x1B0);
            }
            else {
               composer.skipToGroupEnd();
            }
            return instance;
         }
      }
   }
}

/*
 * Composable lambda for a player section. It casts its seven untyped arguments to a playlist
 * target, a string, two flags, a number, the composer and the changed mask, then uses Compose's
 * change bits to decide whether to run. When it runs, it builds or reuses a PlayerSectionAction
 * holding those values and the eight stored callbacks, and renders it through MusicUtils.titleBar.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlayerSectionContent implements ContentSlotRenderer {
    public final Function0 onPlay;
    public final Function0 onPause;
    public final Function0 onNext;
    public final Function0 onPrevious;
    public final Function0 onStop;
    public final Function0 onSkip;
    public final Function0 onRepeat;
    public final Function0 onShuffle;

    public PlayerSectionContent(final Function0 actionFunction, final Function0 actionFunction2, final Function0 actionFunction3, final Function0 actionFunction4, final Function0 actionFunction5, final Function0 actionFunction6, final Function0 actionFunction7, final Function0 actionFunction8) {
        this.onPlay = actionFunction;
        this.onPause = actionFunction2;
        this.onNext = actionFunction3;
        this.onPrevious = actionFunction4;
        this.onStop = actionFunction5;
        this.onSkip = actionFunction6;
        this.onRepeat = actionFunction7;
        this.onShuffle = actionFunction8;
    }

    @Override
    public final Object renderContent(final Object obj, final Object obj2, final Object bool, final Object num, final Object bool2, final Object composerArg, final Object num2) {
        final Composer composer = (Composer) composerArg;
        final LegacyPlaylistTarget playlistTarget = (LegacyPlaylistTarget) obj;
        final String str = (String) obj2;
        final boolean firstFlag = (Boolean) bool;
        final int number = (Integer) num;
        final boolean secondFlag = (Boolean) bool2;
        final int changed = (Integer) num2;
        // getClass null-checks the string, so a null throws NullPointerException before any
        // composer call.
        str.getClass();
        int dirty;
        // Each argument has a 3-bit slot in changed: 6, 48, 384, 3072, 24576. A zero slot means
        // unknown, so the composer compares the value. That sets the "differs" bit (4, 32, 256,
        // 2048, 16384) or the "same" bit (2, 16, 128, 1024, 8192). Bit 8 switches the first
        // argument's check to composer.changedInstance.
        if ((changed & 6) == 0) {
            // Example: with changed = 0 every slot is zero and each argument gets compared; if
            // none differs, dirty becomes 2|16|128|1024|8192 = 9362.
            dirty = (((changed & 8) == 0 ? composer.changed(playlistTarget) : composer.changedInstance(playlistTarget)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(str) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(firstFlag) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(number) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(secondFlag) ? 16384 : 8192;
        }
        boolean forced = false;
        // The body is skipped when the masked bits equal 74898: bit 0 clear and every "same" bit
        // set, including 65536. composer.shouldExecute gets bit 0 as well, and
        // composer.skipToGroupEnd runs on the skip path.
        if (composer.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            // Continuing the example: 74899 & 9362 is 9362, not 74898, because bit 65536 is clear,
            // so the body runs; a caller passing changed = 74898 (every same bit plus 65536, bit 0
            // clear) skips instead.
            final Modifier scrollSetting = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // invalid is true when any argument's slot holds its differs bit (4, 32, 256, 2048,
            // 16384), or when bit 8 is set and changedInstance reports a new playlist target.
            boolean invalid = ((dirty & 14) == 4 || (dirty & 8) != 0 && composer.changedInstance(playlistTarget)) | (dirty & 112) == 32
                    | (dirty & 896) == 256 | (dirty & 7168) == 2048 | ((dirty & 57344) == 16384 ? true : forced);
            // Each callback is compared as well, so passing new lambda instances rebuilds the
            // action even when the data is unchanged.
            final Function0 onPlay = this.onPlay;
            invalid = invalid | composer.changed(onPlay);
            final Function0 onPause = this.onPause;
            invalid = invalid | composer.changed(onPause);
            final Function0 onNext = this.onNext;
            invalid = invalid | composer.changed(onNext);
            final Function0 onPrevious = this.onPrevious;
            invalid = invalid | composer.changed(onPrevious);
            final Function0 onStop = this.onStop;
            invalid = invalid | composer.changed(onStop);
            final Function0 onSkip = this.onSkip;
            invalid = invalid | composer.changed(onSkip);
            final Function0 onRepeat = this.onRepeat;
            invalid = invalid | composer.changed(onRepeat);
            final Function0 onShuffle = this.onShuffle;
            invalid = invalid | composer.changed(onShuffle);
            // The remembered PlayerSectionAction is reused across recompositions and replaced only
            // when invalid or when the slot is still empty on first composition.
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                final PlayerSectionAction action = new PlayerSectionAction(playlistTarget, str, firstFlag, number, secondFlag, onPlay, onPause, onNext, onPrevious, onStop, onSkip, onRepeat, onShuffle);
                composer.updateRememberedValue(action);
                remembered = action;
            }
            // titleBar receives the remembered action as a Function1 together with a full-size
            // Modifier.
            MusicUtils.titleBar(scrollSetting, false, false, (Function1) remembered, composer, 6, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Compose calls invoke with a composer when the scope must run again. It rebuilds the change flags
 * from the captured ones and calls one of two PlaylistScreenUtils composables with the same four
 * captured arguments, so both targets must share that parameter list.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the library screen's composables: kind 0 recomposes SectionHeader, kind 1
 * PlaylistScreen, with the captured arguments.
 */
public final class ScreenRecomposer implements Function2 {
    public final int argument;
    public final ExternalAudioLaunchRequest launchRequest;
    public final Function1 action;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public ScreenRecomposer(int argument, ExternalAudioLaunchRequest launchRequest, Function1 action, Modifier modifier, int changed, int kind) {
        this.argument = argument;
        this.launchRequest = launchRequest;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // The low bit is set on the captured flags before updateChangedFlags adjusts them for this
        // restart; the incoming force argument is not read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Only kind 0 selects SectionHeader; any other value, not just 1, falls through to
        // PlaylistScreen.
        if (this.kind == 0) {
            PlaylistScreenUtils.SectionHeader(this.argument, this.launchRequest, this.action, this.modifier, (Composer) composer, flags);
        } else {
            PlaylistScreenUtils.PlaylistScreen(this.argument, this.launchRequest, this.action, this.modifier, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Compose calls this block when the title shadow's scope is invalidated, so the shadow recomposes
 * alone from the saved modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MusicUtils.titleShadow (kind 1): runs it again with the call's modifier and flags. */
public final class ShadowRestart implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public ShadowRestart(Modifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        // Bit 1 forces the rerun past its skip check, and updateChangedFlags adapts the saved
        // argument bits for a restart.
        MusicUtils.titleShadow(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

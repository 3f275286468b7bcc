/*
 * Keeps the arguments of one titleBar call, including both its changed and default masks, and
 * calls titleBar again with them when invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

/** Restart block of MusicUtils.titleBar: runs it again with the arguments and flags of the call. */
public final class TitleBarRestart implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final boolean showInsets;
    public final boolean showShadow;
    public final Function1 configure;
    public final int changed;
    /**
     * The default-argument mask, passed on as is; TitleBarLambda's call gives 6 here.
     */
    public final int defaults;

    public TitleBarRestart(Modifier modifier, boolean showInsets, boolean showShadow, Function1 configure, int changed, int defaults) {
        this.modifier = modifier;
        this.showInsets = showInsets;
        this.showShadow = showShadow;
        this.configure = configure;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        // The Integer argument is never read; bit 0 is set on the stored changed mask before
        // updateChangedFlags, while the defaults mask goes through unchanged so the same
        // parameters keep their defaults.
        MusicUtils.titleBar(this.modifier, this.showInsets, this.showShadow, this.configure, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

/*
 * Lets Compose re-run one MusicUtils.alignedBox call on its own. It keeps that call's modifier,
 * alignment, content and both flag words.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Restart block of MusicUtils.alignedBox: runs it again with the arguments and flags of the call. */
public final class BoxRestart implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final Alignment alignment;
    public final Function3 content;
    public final int changed;
    /**
     * defaults is passed on as it was, unlike changed, so parameters that took defaults in the
     * first call keep them on restart.
     */
    public final int defaults;

    public BoxRestart(Modifier modifier, Alignment alignment, Function3 content, int changed, int defaults) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        // force is not read. changed gets bit 0 set and goes through updateChangedFlags, then the
        // call repeats with the composer given here.
        MusicUtils.alignedBox(this.modifier, this.alignment, this.content, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

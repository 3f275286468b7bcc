/*
 * Keeps the arguments of one emptySearchResult call so that its recompose scope can call it again
 * when the scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MusicUiComponents.emptySearchResult: runs the empty search result again with the same arguments. */
public final class EmptyResultRestart implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public EmptyResultRestart(Modifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        // Setting bit 0 of the stored changed flags forces this rerun instead of letting it be
        // skipped, and updateChangedFlags converts those flags for a restarted call.
        MusicUiComponents.emptySearchResult(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

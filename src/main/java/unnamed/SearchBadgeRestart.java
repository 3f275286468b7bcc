/*
 * Calls MusicUiComponents.searchInputField again with the captured query and click handler, with
 * the change flags rebuilt from the captured ones.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of MusicUiComponents.searchInputField: runs a history badge again with the same arguments. */
public final class SearchBadgeRestart implements Function2<Composer, Integer, Unit> {
    public final String query;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public SearchBadgeRestart(String query, Function0 onClick, int changed, int kind) {
        this.query = query;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        // The force argument is ignored; the low bit is set on changed before updateChangedFlags
        // adjusts it.
        MusicUiComponents.searchInputField(this.query, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Keeps the arguments of one MusicUiComponents.searchHistoryList call and replays them when
 * Compose restarts that scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of MusicUiComponents.searchHistoryList: runs the search history (kind 0 from the empty list, 1 from the entries) again with the same arguments. */
public final class HistoryListRestart implements Function2<Composer, Integer, Unit> {
    public final List list;
    public final Function1 onItemClick;
    public final Function0 onClear;
    public final Modifier modifier;
    /**
     * The changed bits of the first call; invoke ORs in bit 0 before replaying.
     */
    public final int changed;
    public final int kind;

    public HistoryListRestart(List list, Function1 onItemClick, Function0 onClear, Modifier modifier, int changed, int kind) {
        this.list = list;
        this.onItemClick = onItemClick;
        this.onClear = onClear;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The runtime calls this with the composer that is recomposing this scope.
     */
    @Override
    public final Unit invoke(Composer composer, Integer force) {
        // The force argument is not read; for example, a stored changed of 4 is replayed as
        // updateChangedFlags(5).
        MusicUiComponents.searchHistoryList(this.list, this.onItemClick, this.onClear, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Re-runs the search screen composable when Compose restarts its scope. It holds every argument of
 * the original call plus that call's change flags. The force argument is not read. The stored
 * flags are sent back with the force bit set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of MusicUiComponents.searchContent: runs the search screen again with the same arguments. */
public final class SearchContentRestart implements Function2<Composer, Integer, Unit> {
    public final String query;
    public final int refreshKey;
    public final Function1 onQueryChange;
    public final Function0 onBack;
    public final Function0 onMiniPlayerClick;
    public final BinaryOperation onAlbumSelected;
    public final BinaryOperation onArtistSelected;
    public final ArtistSettings separators;
    public final Modifier modifier;
    /**
     * The flags of the call that created this block; invoke reuses them rather than the flags it
     * is passed.
     */
    public final int changed;

    public SearchContentRestart(String query, int refreshKey, Function1 onQueryChange, Function0 onBack, Function0 onMiniPlayerClick, BinaryOperation onAlbumSelected, BinaryOperation onArtistSelected, ArtistSettings separators, Modifier modifier, int changed) {
        this.query = query;
        this.refreshKey = refreshKey;
        this.onQueryChange = onQueryChange;
        this.onBack = onBack;
        this.onMiniPlayerClick = onMiniPlayerClick;
        this.onAlbumSelected = onAlbumSelected;
        this.onArtistSelected = onArtistSelected;
        this.separators = separators;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        // OR-ing in 1 sets the force bit, so the restarted searchContent runs its body instead of
        // skipping it.
        MusicUiComponents.searchContent(this.query, this.refreshKey, this.onQueryChange, this.onBack, this.onMiniPlayerClick, this.onAlbumSelected, this.onArtistSelected, this.separators, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Holds every argument of one sectionContent call so Compose can run that call again when its
 * scope is invalidated. invoke ignores the Integer it receives and replays the stored arguments
 * with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of MusicUiComponents.sectionContent: runs the search results again with the same arguments. */
public final class ResultsRestart implements Function2<Composer, Integer, Unit> {
    public final SearchResults results;
    public final String currentMediaId;
    public final boolean hasCurrentSong;
    public final Function1 onSongClick;
    public final Function1 onAlbumClick;
    public final Function1 onArtistClick;
    public final Modifier modifier;
    /**
     * The caller's changed bitmask, as it stood for the original call.
     */
    public final int changed;

    public ResultsRestart(SearchResults results, String currentMediaId, boolean hasCurrentSong, Function1 onSongClick, Function1 onAlbumClick, Function1 onArtistClick, Modifier modifier, int changed) {
        this.results = results;
        this.currentMediaId = currentMediaId;
        this.hasCurrentSong = hasCurrentSong;
        this.onSongClick = onSongClick;
        this.onAlbumClick = onAlbumClick;
        this.onArtistClick = onArtistClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        // changed | 1 sets the low bit, which marks the call as forced so it is not skipped.
        // updateChangedFlags then adjusts the other bits for the restart.
        MusicUiComponents.sectionContent(this.results, this.currentMediaId, this.hasCurrentSong, this.onSongClick, this.onAlbumClick, this.onArtistClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

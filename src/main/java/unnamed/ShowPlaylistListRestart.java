/*
 * Compose keeps one of these for the playlist list's recompose scope and calls it when that scope
 * is invalidated, so the list recomposes on its own from the values its last full call received.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PlaylistScreenKt.showPlaylistList: runs the screen again with its original
 * arguments and changed bits.
 */
public final class ShowPlaylistListRestart implements Function2<Composer, Integer, Unit> {
    public final List playlists;
    public final boolean isPlaylistSquare;
    public final Set showTopBar;
    public final Function1 onPlay;
    public final Function1 allSongIds;
    public final Function0 onDelete;
    public final Function0 onSelect;
    public final Function0 onRename;
    public final SliderValueState onDismiss;
    public final Modifier modifier;
    /**
     * These are the change bits of the call that built this block, and the rerun takes them as its
     * own so that unchanged arguments still skip.
     */
    public final int changed;

    /**
     * All eleven values are the arguments of one showPlaylistList call, stored as passed.
     */
    public ShowPlaylistListRestart(List playlists, boolean isPlaylistSquare, Set showTopBar, Function1 onPlay,
            Function1 allSongIds, Function0 onDelete, Function0 onSelect, Function0 onRename, SliderValueState onDismiss,
            Modifier modifier, int changed) {
        this.playlists = playlists;
        this.isPlaylistSquare = isPlaylistSquare;
        this.showTopBar = showTopBar;
        this.onPlay = onPlay;
        this.allSongIds = allSongIds;
        this.onDelete = onDelete;
        this.onSelect = onSelect;
        this.onRename = onRename;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        // Arguments go back in the screen's parameter order, so a parameter added there must be
        // added here in the same place; bit 1 of the flags forces the body to run.
        PlaylistScreenKt.showPlaylistList(this.playlists, this.isPlaylistSquare, this.showTopBar, this.onPlay, this.allSongIds,
                this.onDelete, this.onSelect, this.onRename, this.onDismiss, this.modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The content of the song picker's AnimatedVisibility (its scope is the first argument): the
 * picker over the visible songs for the target playlist, see Core3Bridges.songPicker.
 */
public final class SongPickerContent implements Function3 {
    public final MutableState songPickerTargetState;
    public final CoroutineScope scope;
    public final PlaylistManager repository;
    public final List songs;
    public final boolean isPlaylistSquare;
    /** Whether the picker is (still) shown; done does nothing while it slides out. */
    public final boolean shown;
    /** Ids of the songs already in the target playlist. */
    public final Set existingSongIds;
    public final MutableState songPickerSelectedIdsState;
    public final MutableState songPickerVisibleState;
    public final MutableState songPickerSelectingState;
    public final MutableState selectedPlaylistState;

    public SongPickerContent(MutableState songPickerTargetState, CoroutineScope scope, PlaylistManager repository,
            List songs, boolean isPlaylistSquare, boolean shown, Set existingSongIds,
            MutableState songPickerSelectedIdsState, MutableState songPickerVisibleState,
            MutableState songPickerSelectingState, MutableState selectedPlaylistState) {
        this.songPickerTargetState = songPickerTargetState;
        this.scope = scope;
        this.repository = repository;
        this.songs = songs;
        this.isPlaylistSquare = isPlaylistSquare;
        this.shown = shown;
        this.existingSongIds = existingSongIds;
        this.songPickerSelectedIdsState = songPickerSelectedIdsState;
        this.songPickerVisibleState = songPickerVisibleState;
        this.songPickerSelectingState = songPickerSelectingState;
        this.selectedPlaylistState = selectedPlaylistState;
    }

    @Override
    public final Object invoke(Object visibilityScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The AnimatedVisibilityScope is stable, so only bit 1 and the force bit decide.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            Core3Bridges.songPicker(this, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

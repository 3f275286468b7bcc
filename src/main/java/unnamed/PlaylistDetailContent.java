package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The detail page of the playlist screen's page stack, composed for the opened playlist (the
 * stack's target): its songs in the legacy playlist view, see PlaylistScreenBridges.playlistDetail. The
 * captured values are the screen's current title, resolved songs and play flag, and the screen
 * states the page reads and writes.
 */
public final class PlaylistDetailContent implements Function3 {
    public final String title;
    public final List songs;
    public final boolean canPlay;
    public final boolean pickerShown;
    public final SoftwareKeyboardController keyboardController;
    /** Called before the screen navigates on (here: before the song picker opens). */
    public final Function0 onNavigate;
    public final CoroutineScope scope;
    public final PlaylistManager repository;
    /** Plays a QueueResult (the playlist's songs and the index to start at). */
    public final Function1 onPlay;
    public final MutableState selectedPlaylistState;
    public final MutableState playlistDetailState;
    public final MutableState pendingDetailState;
    public final MutableState editModeState;
    public final MutableState editSelectedSongIdsState;
    public final MutableState actionDialogState;
    public final MutableState songPickerTargetState;
    public final MutableState songPickerSelectingState;
    public final MutableState songPickerVisibleState;
    public final MutableState songPickerSelectedIdsState;

    public PlaylistDetailContent(String title, List songs, boolean canPlay, boolean pickerShown,
            SoftwareKeyboardController keyboardController, Function0 onNavigate, CoroutineScope scope,
            PlaylistManager repository, Function1 onPlay, MutableState selectedPlaylistState,
            MutableState playlistDetailState, MutableState pendingDetailState, MutableState editModeState,
            MutableState editSelectedSongIdsState, MutableState actionDialogState, MutableState songPickerTargetState,
            MutableState songPickerSelectingState, MutableState songPickerVisibleState,
            MutableState songPickerSelectedIdsState) {
        this.title = title;
        this.songs = songs;
        this.canPlay = canPlay;
        this.pickerShown = pickerShown;
        this.keyboardController = keyboardController;
        this.onNavigate = onNavigate;
        this.scope = scope;
        this.repository = repository;
        this.onPlay = onPlay;
        this.selectedPlaylistState = selectedPlaylistState;
        this.playlistDetailState = playlistDetailState;
        this.pendingDetailState = pendingDetailState;
        this.editModeState = editModeState;
        this.editSelectedSongIdsState = editSelectedSongIdsState;
        this.actionDialogState = actionDialogState;
        this.songPickerTargetState = songPickerTargetState;
        this.songPickerSelectingState = songPickerSelectingState;
        this.songPickerVisibleState = songPickerVisibleState;
        this.songPickerSelectedIdsState = songPickerSelectedIdsState;
    }

    @Override
    public final Object invoke(Object target, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(target) ? 4 : 2;
        }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            PlaylistScreenBridges.playlistDetail(this, target, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

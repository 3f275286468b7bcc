/*
 * Each call checks the picker state, then the edit state, in that order, and changes only the
 * first that applies. Repeated back taps therefore unwind the playlist screen one layer at a time.
 * The states are shared with the playlist screen, so each step here is seen there at once.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;

/**
 * Back in the title bar of an opened playlist: closes what is on top, one step per tap. A shown
 * song picker closes first, then edit mode ends, and only then the playlist itself closes.
 */
public final class BackNavigationLambda implements Function0 {
    public final MutableState selectedPlaylistState;
    public final MutableState editModeState;
    public final MutableState songPickerVisibleState;
    public final MutableState songPickerTargetState;
    public final MutableState songPickerSelectingState;
    public final MutableState editSelectedSongIdsState;
    public final MutableState songPickerSelectedIdsState;

    public BackNavigationLambda(MutableState selectedPlaylistState, MutableState editModeState,
            MutableState songPickerVisibleState, MutableState songPickerTargetState, MutableState songPickerSelectingState,
            MutableState editSelectedSongIdsState, MutableState songPickerSelectedIdsState) {
        this.selectedPlaylistState = selectedPlaylistState;
        this.editModeState = editModeState;
        this.songPickerVisibleState = songPickerVisibleState;
        this.songPickerTargetState = songPickerTargetState;
        this.songPickerSelectingState = songPickerSelectingState;
        this.editSelectedSongIdsState = editSelectedSongIdsState;
        this.songPickerSelectedIdsState = songPickerSelectedIdsState;
    }

    @Override
    public final Object invoke() {
        // The picker closes only when it is visible and also has a target. A visible picker with a
        // null target falls through to the edit-mode check, so edit mode or the playlist closes
        // instead.
        if ((Boolean) this.songPickerVisibleState.getValue() && this.songPickerTargetState.getValue() != null) {
            // closeSongPicker is given all four picker states: visible, selected ids, selecting
            // and target.
            PlaylistScreenKt.closeSongPicker(this.songPickerVisibleState, this.songPickerSelectedIdsState,
                    this.songPickerSelectingState, this.songPickerTargetState);
        } else if ((Boolean) this.editModeState.getValue()) {
            this.editModeState.setValue(Boolean.FALSE);
            // Leaving edit mode also empties its song selection, so the next edit session starts
            // with nothing selected.
            this.editSelectedSongIdsState.setValue(EmptySet.INSTANCE);
        } else {
            // A null selected playlist closes the opened playlist.
            this.selectedPlaylistState.setValue(null);
        }
        // Function0 must return a value, so Unit is returned on every path.
        return Unit.INSTANCE;
    }
}

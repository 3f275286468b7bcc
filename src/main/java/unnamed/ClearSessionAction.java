/*
 * Closes the song-adding flow and, when songs were picked, hands them on to be added. invoke reads
 * the selected set and the stored completion callback, then resets the adding flag, the selection
 * and the callback in shared Compose state. With an empty selection it only runs the callback.
 * Otherwise it also closes the picker, clears the pending selection and passes the picked songs to
 * PlaylistScreenUtils.syncAddedSongs, then runs the callback.
 */
package unnamed;

import androidx.media3.common.Player;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import java.util.Set;

public final class ClearSessionAction implements Function0 {
    public final MutableState selectedSongs;
    public final MutableState onDone;
    public final Context context;
    public final MutableState isPickerOpen;
    public final FavoriteSongsRepository favoriteSongsRepository;
    public final SettingsRepository settingsRepository;
    public final MutableState isAddingSongs;
    public final MediaStoreDeleteCoordinator playlistStore;
    public final Player mediaLibrary;
    public final CoroutineScope scope;
    public final MutableState pendingSelection;
    public final PlaylistManager playlistManager;
    public final MutableState playlistState;

    public ClearSessionAction(
            MutableState selectedSongs, MutableState onDone, MutableState isAddingSongs,
            MutableState isPickerOpen, MutableState pendingSelection, MediaStoreDeleteCoordinator playlistStore,
            Player mediaLibrary, CoroutineScope scope, SettingsRepository settingsRepository,
            FavoriteSongsRepository favoriteSongsRepository, PlaylistManager playlistManager,
            Context context, MutableState playlistState) {
        this.selectedSongs = selectedSongs;
        this.onDone = onDone;
        this.isAddingSongs = isAddingSongs;
        this.isPickerOpen = isPickerOpen;
        this.pendingSelection = pendingSelection;
        this.playlistStore = playlistStore;
        this.mediaLibrary = mediaLibrary;
        this.scope = scope;
        this.settingsRepository = settingsRepository;
        this.favoriteSongsRepository = favoriteSongsRepository;
        this.playlistManager = playlistManager;
        this.context = context;
        this.playlistState = playlistState;
    }

    @Override
    public final Object invoke() {
        MutableState selectedState = this.selectedSongs;

        // The set is read before selectedSongs is reset to the empty set, so syncAddedSongs still
        // receives the songs that were picked.
        Set selected = (Set) selectedState.getValue();
        MutableState onDoneState = this.onDone;
        // The callback is read up front because onDone is set to null before the callback runs.
        Function0 callback = (Function0) onDoneState.getValue();
        boolean empty = selected.isEmpty();
        EmptySet emptySet = EmptySet.INSTANCE;
        MutableState adding = this.isAddingSongs;
        Unit unit = Unit.INSTANCE;

        // With nothing selected, isPickerOpen and pendingSelection stay as they are. Only the
        // adding flag, the selection and the callback are reset.
        if (empty) {
            Function0 current = (Function0) onDoneState.getValue();
            adding.setValue(Boolean.FALSE);
            selectedState.setValue(emptySet);
            onDoneState.setValue(null);
            // If no callback was stored, control falls through to the final return of Unit.
            if (current != null) {
                current.invoke();
                return unit;
            }
        }
        else {
            Boolean no = Boolean.FALSE;
            adding.setValue(no);
            selectedState.setValue(emptySet);
            onDoneState.setValue(null);
            this.isPickerOpen.setValue(no);
            this.pendingSelection.setValue(emptySet);
            // The selection reaches this call only through the local set, because selectedSongs
            // has already been emptied.
            PlaylistScreenUtils.syncAddedSongs(this.playlistStore, this.mediaLibrary,
                    this.scope, this.settingsRepository, this.favoriteSongsRepository,
                    this.playlistManager, this.context, this.playlistState, selected);
            // The callback runs last, after all state resets and the sync call have returned.
            if (callback != null)
                callback.invoke();

        }
        return unit;
    }

}

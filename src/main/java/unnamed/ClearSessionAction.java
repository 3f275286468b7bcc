package unnamed;

import android.content.Context;

import java.util.Set;

/**
 * Ends an add-songs session by resetting the picker state and, when songs were picked, syncing
 * them into the playlist.
 */
public final class ClearSessionAction implements ActionFunction {
    public final MutableState selectedSongs;
    public final MutableState onDone;
    public final Context context;
    public final MutableState isPickerOpen;
    public final FavoriteSongsRepository favoriteSongsRepository;
    public final SettingsRepository settingsRepository;
    public final MutableState isAddingSongs;
    public final PlaylistStore playlistStore;
    public final MediaLibrary mediaLibrary;
    public final CoroutineScope scope;
    public final MutableState pendingSelection;
    public final PlaylistManager playlistManager;
    public final MutableState playlistState;

    public ClearSessionAction(
            MutableState selectedSongs, MutableState onDone, MutableState isAddingSongs,
            MutableState isPickerOpen, MutableState pendingSelection, PlaylistStore playlistStore,
            MediaLibrary mediaLibrary, CoroutineScope scope, SettingsRepository settingsRepository,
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
    public final Object run() {
        MutableState selectedState = this.selectedSongs;

        Set selected = (Set) selectedState.getValue();
        MutableState onDoneState = this.onDone;
        // Read before onDone is cleared below, so the pending callback still runs.
        ActionFunction callback = (ActionFunction) onDoneState.getValue();
        boolean empty = selected.isEmpty();
        EmptySetImpl emptySet = EmptySetImpl.INSTANCE;
        MutableState adding = this.isAddingSongs;
        Unit unit = Unit.INSTANCE;

        // With nothing selected, the picker stays open and pendingSelection is left as is. Only
        // the adding flag, the selection and the callback are reset, and then the old callback
        // runs.
        if (empty) {
            ActionFunction current = (ActionFunction) onDoneState.getValue();
            adding.setValue(Boolean.FALSE);
            selectedState.setValue(emptySet);
            onDoneState.setValue(null);
            if (current != null) {
                current.run();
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
            // Passes the selection captured before the reset, so clearing selectedSongs does not
            // empty it. The callback runs after this call.
            PlaylistScreenUtils.syncAddedSongs(this.playlistStore, this.mediaLibrary,
                    this.scope, this.settingsRepository, this.favoriteSongsRepository,
                    this.playlistManager, this.context, this.playlistState, selected);
            if (callback != null)
                callback.run();

        }
        return unit;
    }

}

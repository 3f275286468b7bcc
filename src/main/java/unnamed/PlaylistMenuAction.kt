package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Delete in the playlist screen's action dialog (the ActionDialogState handed in): kind 0 deletes
 * the selected playlists and leaves selection mode (an opened playlist among them closes, with
 * its edit mode and picker); kind 1 removes the songs from their playlist and leaves edit mode.
 */
class PlaylistMenuAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val repository: PlaylistManager,
    @JvmField val selectedIdsState: MutableState<Any?>,
    @JvmField val selectionModeState: MutableState<Any?>,
    @JvmField val selectedPlaylistState: MutableState<Any?>,
    @JvmField val editModeState: MutableState<Any?>,
    @JvmField val pickerVisibleState: MutableState<Any?>,
    @JvmField val editSelectedSongIdsState: MutableState<Any?>,
    @JvmField val actionDialogState: MutableState<Any?>,
) : (Any?) -> Unit {

    override fun invoke(state: Any?) {
        val action = state as ActionDialogState
        actionDialogState.value = null
        @Suppress("UNCHECKED_CAST")
        val ids = action.ids.map { it as String }.toSet()
        if (action.kind == 0) {
            selectionModeState.value = false
            selectedIdsState.value = emptySet<String>()
            val opened = selectedPlaylistState.value as LegacyPlaylistTarget?
            if (opened != null && ids.contains(opened.playlistId)) {
                selectedPlaylistState.value = null
                editModeState.value = false
                editSelectedSongIdsState.value = emptySet<String>()
                pickerVisibleState.value = false
            }
            scope.launch { repository.deletePlaylists(ids) }
        } else {
            editModeState.value = false
            editSelectedSongIdsState.value = emptySet<String>()
            val playlistId = action.playlistId ?: return
            scope.launch { PlaylistManager.pruneEntries(repository, playlistId, ids) }
        }
    }
}

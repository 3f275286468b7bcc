package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the opened playlist in step with the database: a renamed playlist gets its new name in
 * the selection, and a playlist that is gone (no detail and not among the loaded summaries)
 * closes, with its edit mode and a song picker aimed at it.
 */
class PlaylistSyncEffect(
    @JvmField val selectedId: String?,
    @JvmField val detailState: State<Any?>,
    @JvmField val summariesState: State<Any?>,
    @JvmField val selectedPlaylistState: MutableState<Any?>,
    @JvmField val editModeState: MutableState<Any?>,
    @JvmField val pickerVisibleState: MutableState<Any?>,
    @JvmField val pickerTargetState: MutableState<Any?>,
    @JvmField val pickerSelectingState: MutableState<Any?>,
    @JvmField val editSelectedSongIdsState: MutableState<Any?>,
    @JvmField val pickerSelectedIdsState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val id = selectedId ?: return
        val summaries = summariesState.value as List<*>
        val summary = summaries.firstOrNull { (it as PlaylistSummary).id == id } as PlaylistSummary?
        val selected = selectedPlaylistState.value as LegacyPlaylistTarget?
        if (summary != null) {
            if (selected != null && selected.playlistId == id && selected.title != summary.name) {
                selectedPlaylistState.value = LegacyPlaylistTarget.withTitle(selected, summary.name)
            }
            return
        }
        // An empty summary list may simply not be loaded yet.
        if (detailState.value != null || summaries.isEmpty()) {
            return
        }
        selectedPlaylistState.value = null
        editModeState.value = false
        editSelectedSongIdsState.value = emptySet<String>()
        if ((pickerTargetState.value as LegacyPlaylistTarget?)?.playlistId == id) {
            PlaylistScreenKt.closeSongPicker(pickerVisibleState, pickerSelectedIdsState, pickerSelectingState, pickerTargetState)
            pickerTargetState.value = null
        }
    }
}

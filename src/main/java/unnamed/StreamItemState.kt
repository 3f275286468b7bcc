package unnamed

import androidx.compose.runtime.MutableState
import androidx.room.util.performSuspending
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Done in the song picker (ScreenContentRenderer): the picked songs that the target playlist
 * doesn't hold yet are appended to it, in the order they were picked; a picker opened for a new
 * playlist then opens that playlist; the picker closes. Done does nothing while the picker slides
 * out (visibleState off).
 */
class StreamItemState(
    @JvmField val scope: CoroutineScope,
    @JvmField val targetState: MutableState<Any?>,
    @JvmField val selectedIdsState: MutableState<Any?>,
    @JvmField val visibleState: MutableState<Any?>,
    @JvmField val selectingState: MutableState<Any?>,
    @JvmField val selectedPlaylistState: MutableState<Any?>,
    @JvmField val manager: PlaylistManager,
) : () -> Unit {
    override fun invoke() {
        val target = targetState.value as LegacyPlaylistTarget? ?: return
        if (!(visibleState.value as Boolean)) return
        val picked = (selectedIdsState.value as Set<*>).map { it as String }
        scope.launch {
            @Suppress("UNCHECKED_CAST")
            val stored = performSuspending(manager.playlistDao.database, true, false, QueryTask(target.playlistId, 10))
                as List<PlaylistEntryEntity>
            val existing = stored.map { it.mediaId }.toSet()
            val now = System.currentTimeMillis()
            val entries = picked.filterNot { existing.contains(it) }
                .mapIndexed { index, id -> PlaylistEntryEntity(target.playlistId, id, existing.size + index, now) }
            if (entries.isNotEmpty()) {
                manager.playlistDao.removeMissing(entries)
                manager.playlistDao.touchEntry(target.playlistId, now)
            }
        }
        if (selectingState.value as Boolean) {
            selectedPlaylistState.value = target
        }
        PlaylistScreenKt.closeSongPicker(visibleState, selectedIdsState, selectingState, targetState)
    }
}

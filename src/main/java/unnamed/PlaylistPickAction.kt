package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A playlist picked in the picker: the songs waiting to be added are appended to it and the picker closes. */
class PlaylistPickAction(@JvmField val scope: CoroutineScope, @JvmField val songsToAdd: MutableState<Any?>, @JvmField val manager: PlaylistManager, @JvmField val context: Context, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val playlist = value as PlaylistSummary
        @Suppress("UNCHECKED_CAST")
        val songs = songsToAdd.value as List<androidx.media3.common.MediaItem>? ?: return
        songsToAdd.value = null
        scope.launch {
            val now = System.currentTimeMillis()
            val entries = songs.mapIndexed { index, song -> PlaylistEntryEntity(playlist.id, song.mediaId, playlist.songCount + index, now) }
            manager.playlistDao.removeMissing(entries)
            manager.playlistDao.touchEntry(playlist.id, now)
        }
    }
}

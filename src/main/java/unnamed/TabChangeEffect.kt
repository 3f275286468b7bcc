package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A tab change drops what belonged to the tab left: selection mode, the genre and album pages and
 * their songs, the artist, the delete dialog, the open song menu; the Songs overlay stays only on
 * the Songs tab.
 */
class TabChangeEffect(
    @JvmField val currentTab: MutableState<Any?>,
    @JvmField val selectionMode: MutableState<Any?>,
    @JvmField val genreLoaded: MutableState<Any?>,
    @JvmField val genreSongs: MutableState<Any?>,
    @JvmField val deleteDialogVisible: MutableState<Any?>,
    @JvmField val pendingDeleteKeys: MutableState<Any?>,
    @JvmField val albumLoaded: MutableState<Any?>,
    @JvmField val albumSongs: MutableState<Any?>,
    @JvmField val selectedAlbum: MutableState<Any?>,
    @JvmField val albumDetail: MutableState<Any?>,
    @JvmField val selectedArtist: MutableState<Any?>,
    @JvmField val songsOverlay: MutableState<Any?>,
    @JvmField val menuSong: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        selectionMode.value = false
        genreLoaded.value = false
        genreSongs.value = emptySet<String>()
        deleteDialogVisible.value = false
        pendingDeleteKeys.value = emptySet<String>()
        albumLoaded.value = false
        albumSongs.value = emptySet<String>()
        selectedAlbum.value = null
        albumDetail.value = null
        selectedArtist.value = null
        menuSong.value = null
        if (currentTab.value != TabType.Songs) {
            songsOverlay.value = false
        }
    }
}

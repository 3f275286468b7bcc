package unnamed

import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem

/** Menu entry "add to playlist": closes the menu and opens the playlist picker for the song. */
class AddToPlaylistAction(@JvmField val song: MediaItem, @JvmField val menuSong: MutableState<Any?>, @JvmField val songsToAdd: MutableState<Any?>, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        menuSong.value = null
        PlaylistScreenUtils.writeItems(songsToAdd, listOf(song))
    }
}

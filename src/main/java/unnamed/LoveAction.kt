package unnamed

import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem
import kotlinx.coroutines.CoroutineScope

/** Menu entry "love"/"cancel love": closes the menu and toggles the song's favourite, when it can be loved. */
class LoveAction(@JvmField val canLove: Boolean, @JvmField val song: MediaItem, @JvmField val menuSong: MutableState<Any?>, @JvmField val scope: CoroutineScope, @JvmField val favorites: FavoriteSongsRepository) : () -> Unit {
    override fun invoke() {
        menuSong.value = null
        if (canLove) {
            PlaylistScreenUtils.playIfNotEmpty(scope, favorites, song)
        }
    }
}

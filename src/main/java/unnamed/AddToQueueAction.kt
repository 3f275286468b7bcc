package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem
import androidx.media3.common.Player

/** Menu entry "add to queue": closes the menu and queues the song. */
class AddToQueueAction(@JvmField val song: MediaItem, @JvmField val menuSong: MutableState<Any?>, @JvmField val player: Player?, @JvmField val context: Context, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        menuSong.value = null
        PlaylistScreenUtils.addToQueue(player, context, listOf(song))
    }
}

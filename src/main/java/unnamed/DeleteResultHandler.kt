package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Result of the system delete request: the deleted songs leave the queue, the favourites and the
 * playlists, and the library is refreshed (FavoritesSync).
 */
class DeleteResultHandler(
    @JvmField val player: Player?,
    @JvmField val scope: CoroutineScope,
    @JvmField val settings: SettingsRepository,
    @JvmField val favorites: FavoriteSongsRepository,
    @JvmField val manager: PlaylistManager,
    @JvmField val context: Context,
    @JvmField val refreshCount: MutableState<Any?>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val deleted = value as Set<String>
        if (deleted.isEmpty()) return
        PlaybackUtils.removeQueueItems(player, deleted)
        scope.launch(block = FavoritesSync(false, settings, deleted, favorites, manager, player, context, refreshCount, null))
    }
}

package unnamed

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionCommand
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Clean-up after songs left the device (or, with [exclude], songs that are not MediaStore entries
 * and are hidden from the library instead): they are excluded when asked, removed from the
 * favourites and from every playlist, the service is asked to sync its library, and the screen's
 * refresh count goes up so the song lists reload.
 */
class FavoritesSync(
    @JvmField val exclude: Boolean,
    @JvmField val settings: SettingsRepository,
    @JvmField val ids: Set<String>,
    @JvmField val favorites: FavoriteSongsRepository,
    @JvmField val manager: PlaylistManager,
    @JvmField val player: Player?,
    @JvmField val context: Context,
    @JvmField val refreshCount: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (exclude) {
            settings.updateFavorites(ids, true)
        }
        favorites.deleteByMediaIds(ids)
        manager.deletePlaylistsInTransaction(ids)
        (player as? MediaController)?.sendCustomCommand(SessionCommand("com.draberen.music.command.SYNC_LIBRARY", Bundle.EMPTY), Bundle.EMPTY)
        refreshCount.value = (refreshCount.value as Int) + 1
    }
}

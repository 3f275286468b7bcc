/*
 * Runs as a suspend block on a coroutine scope: it removes a set of ids from favorites, which
 * happens only when enabled, then from favorite songs and from playlists. It then sends a library
 * sync command to the media session if a controller exists, and last it increments a shared
 * counter. The command is sent only after all three removals return.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.media3.session.MediaController
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.await

class SyncAddedSongsContinuation(
    val enabled: Boolean,
    val firstSource: SettingsRepository,
    val sources: Set<String>,
    val secondSource: FavoriteSongsRepository,
    val thirdSource: PlaylistManager,
    val service: MediaController?,
    val context: Context,
    val failureCount: MutableState<Int>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (this.enabled) {
            this.firstSource.removeFavorites(this.sources, true)
        }

        this.secondSource.deleteByMediaIds(this.sources)
        this.thirdSource.deletePlaylistsInTransaction(this.sources)

        service?.let { controller ->
            try {
                val request = controller.sendCustomCommand(SessionCommands.syncLibrary, Bundle.EMPTY)
                request.await()
            } catch (error: Throwable) {
                // Rethrowing cancellation lets the coroutine end as cancelled, and the counter is
                // not incremented.
                if (error is CancellationException) throw error
                // Failures are ignored; the counter below still advances.
            }
        }

        this.failureCount.value = this.failureCount.value + 1
    }
}

/*
 * Runs when the user confirms deleting songs from a genre page: it clears the dialog state,
 * removes the confirmed keys from the page's song set and hands those keys to
 * PlaylistScreenUtils.syncAddedSongs.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope

/**
 * Confirms the delete dialog: closes it, drops the keys from the genre page's songs and starts the
 * deletion of the pending keys (PlaylistScreenUtils.syncAddedSongs).
 */
class DeleteConfirm(
    @JvmField val pendingDeleteKeys: MutableState<Any?>,
    @JvmField val pendingDeleteSong: MutableState<Any?>,
    @JvmField val deleteDialogVisible: MutableState<Any?>,
    @JvmField val genreLoaded: MutableState<Any?>,
    @JvmField val genreSongs: MutableState<Any?>,
    @JvmField val deleteLauncher: MediaStoreDeleteCoordinator,
    @JvmField val player: Player?,
    @JvmField val scope: CoroutineScope,
    @JvmField val settings: SettingsRepository,
    @JvmField val favorites: FavoriteSongsRepository,
    @JvmField val playlistManager: PlaylistManager,
    @JvmField val context: Context,
    @JvmField val refreshCount: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val keys = pendingDeleteKeys.value as Set<String>
        deleteDialogVisible.value = false
        pendingDeleteSong.value = null
        pendingDeleteKeys.value = emptySet<String>()
        // The song set is filtered only once the genre has loaded; for example, {a, b, c} minus
        // keys {b} leaves {a, c}.
        if (genreLoaded.value == true) {
            @Suppress("UNCHECKED_CAST")
            genreSongs.value = (genreSongs.value as Set<Any?>) - keys
        }
        // Receives the keys captured above, not the state that now holds an empty set.
        PlaylistScreenUtils.syncAddedSongs(deleteLauncher, player, scope, settings, favorites, playlistManager, context, refreshCount, keys)
    }
}

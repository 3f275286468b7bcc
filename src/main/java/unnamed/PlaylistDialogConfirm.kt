package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem
import androidx.room.withTransaction
import app.smartisanmusic.revived.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The name dialog confirmed: creates the playlist with the songs waiting to be added, then closes
 * the dialog and the picker. A name already taken keeps both open and says so.
 */
class PlaylistDialogConfirm(
    @JvmField val scope: CoroutineScope,
    @JvmField val songsToAdd: MutableState<Any?>,
    @JvmField val manager: PlaylistManager,
    @JvmField val context: Context,
    @JvmField val dialog: MutableState<Any?>,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(state: Any?, name: Any?) {
        @Suppress("UNCHECKED_CAST")
        val ids = (songsToAdd.value as List<MediaItem>?).orEmpty().map { it.mediaId }
        scope.launch {
            val result = manager.database.withTransaction(CreatePlaylistTask(manager, (name as String).trim(), ids))
            if (result === DuplicateResult) {
                Toast.makeText(context, R.string.playlist_duplicate_name, Toast.LENGTH_SHORT).show()
            } else {
                dialog.value = null
                songsToAdd.value = null
            }
        }
    }
}

/*
 * Saves a playlist dialog's input. For a TargetRequest it creates a playlist with the trimmed
 * name; for an OtherRequest it renames the playlist with request.playlistId. Each write runs
 * inside a Room transaction on the repository's database. The outcome then drives the UI: success
 * updates the captured MutableStates, a duplicate name shows a toast, and a blank name does
 * nothing. A request or result of any other kind throws NoWhenBranchMatchedException.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.room.withTransaction
import app.smartisanmusic.revived.R
import com.draberen.music.data.playlist.PlaylistDatabase
import kotlinx.coroutines.CoroutineScope

class PlaylistSaveLambda(
    @JvmField val request: PlaylistRequest?,
    @JvmField val repository: PlaylistManager,
    @JvmField val playlistName: String?,
    @JvmField val existingPlaylists: List<*>,
    @JvmField val isFirstPlaylist: Boolean,
    @JvmField val onCreated: () -> Any?,
    @JvmField val context: Context?,
    @JvmField val dismissState: MutableState<Any?>,
    @JvmField val selectedItemState: MutableState<Any?>,
    @JvmField val loadingState: MutableState<Any?>,
    @JvmField val pendingState: MutableState<Any?>,
    @JvmField val resultState: MutableState<Any?>,
    @JvmField val duplicateState: MutableState<Any?>,
    @JvmField val errorState: MutableState<Any?>,
    @JvmField val saveEnabledState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val manager = this.repository
        val database: PlaylistDatabase = manager.database
        val createSkipped = CreateSkipped
        val renameSkipped = RenameSkipped
        val context = this.context
        val dismissState = this.dismissState
        val request = this.request
        val selectedItemState = this.selectedItemState
        val playlistName = this.playlistName
        // Records which branch ran, because only one of createResult and renameResult is set.
        var renaming = false
        var createResult: Any? = null
        var renameResult: Any? = null
        if (request !is TargetRequest) {
            if (request !is OtherRequest) {
                throw NoWhenBranchMatchedException()
            }
            val playlistId = request.playlistId
            // playlistName!! throws when the name is null. A name of only spaces trims to length 0
            // and skips the database entirely.
            val name = playlistName!!.trim()
            renameResult = if (name.length == 0) {
                renameSkipped
            } else {
                // The transaction's result is matched below against RenameSucceeded, DuplicateName
                // and PlaylistNotFound.
                database.withTransaction(ArtworkFetchContinuation(manager, playlistId, name, 3))
            }
            renaming = true
        } else {
            val name = playlistName!!.trim()
            createResult = if (name.length == 0) {
                createSkipped
            } else {
                // Creates the playlist with an empty list of items.
                database.withTransaction(CreatePlaylistTask(manager, name, emptyList<Any?>()))
            }
        }
        if (!renaming) {
            val result = createResult as CreatePlaylistResult?
            if (result is SuccessResult) {
                // On success, clears dismissState, selects the new playlist under its trimmed
                // name, stops loading and empties the pending set.
                dismissState.value = null
                val selection = LegacyPlaylistTarget(result.playlistId, playlistName!!.trim().toString())
                selectedItemState.value = selection
                loadingState.value = false
                val pendingState = this.pendingState
                val emptyItem = emptySet<Any?>()
                pendingState.value = emptyItem
                // When there are no existing playlists and this is the first one, it returns
                // before onCreated, so the follow-up states below stay as they were.
                if (existingPlaylists.isEmpty() && isFirstPlaylist) {
                    return
                }
                onCreated.invoke()
                // The same empty set instance is written to both pendingState and
                // saveEnabledState.
                resultState.value = selection
                val enabled = true
                duplicateState.value = enabled
                selectedItemState.value = null
                errorState.value = enabled
                saveEnabledState.value = emptyItem
                return
            }
            // A duplicate name only shows a toast and leaves every state untouched.
            if (result == DuplicateResult) {
                Toast.makeText(context, R.string.playlist_duplicate_name, 0).show()
                return
            }
            if (result == createSkipped) {
                return
            }
            // Any other create result throws.
            throw NoWhenBranchMatchedException()
        }
        val result = renameResult
        if (result == RenameSucceeded) {
            dismissState.value = null
            val selection = selectedItemState.value as LegacyPlaylistTarget?
            if (selection?.playlistId == (request as OtherRequest).playlistId) {
                val current = selectedItemState.value as LegacyPlaylistTarget?
                selectedItemState.value =
                    if (current != null) LegacyPlaylistTarget.withTitle(current, playlistName!!.trim().toString()) else null
            }
        } else if (result == DuplicateName) {
            Toast.makeText(context, R.string.playlist_duplicate_name, 0).show()
        } else if (result != renameSkipped && result != PlaylistNotFound) {
            throw NoWhenBranchMatchedException()
        }
    }
}

package unnamed

import android.content.Context
import android.widget.Toast
import app.smartisanmusic.revived.R
import com.draberen.music.data.playlist.PlaylistDatabase

/**
 * On a TargetRequest it creates a playlist, and on an OtherRequest it renames one. Either way,
 * screen states are then updated from the result.
 */
class PlaylistSaveLambda(
    @JvmField val request: PlaylistRequest?,
    @JvmField val repository: PlaylistManager,
    @JvmField val playlistName: String?,
    @JvmField val existingPlaylists: List<*>,
    @JvmField val isFirstPlaylist: Boolean,
    @JvmField val onCreated: NoArgFunction,
    @JvmField val context: Context?,
    @JvmField val dismissState: MutableState,
    @JvmField val selectedItemState: MutableState,
    @JvmField val loadingState: MutableState,
    @JvmField val pendingState: MutableState,
    @JvmField val resultState: MutableState,
    @JvmField val duplicateState: MutableState,
    @JvmField val errorState: MutableState,
    @JvmField val saveEnabledState: MutableState,
    jz1: Continuation?
) : SuspendLambdaBase(2, jz1), TwoArgFunction {
    @JvmField
    var label: Int = 0

    override fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope?
        return (create(o1 as Continuation?, scope) as PlaylistSaveLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(jz1: Continuation?, o: Any?): Continuation {
        return PlaylistSaveLambda(
            request, repository, playlistName, existingPlaylists, isFirstPlaylist, onCreated, context,
            dismissState, selectedItemState, loadingState, pendingState, resultState, duplicateState,
            errorState, saveEnabledState, jz1
        )
    }

    override fun invokeSuspend(o: Any?): Any? {
        val manager = this.repository
        val database: PlaylistDatabase = manager.database
        val label = this.label
        val createSkipped = CreateSkipped.INSTANCE
        val renameSkipped = RenameSkipped.INSTANCE
        val context = this.context
        val dismissState = this.dismissState
        val request = this.request
        val selectedItemState = this.selectedItemState
        val playlistName = this.playlistName
        var renaming = false
        var createResult: Any? = null
        var renameResult: Any? = null
        if (label == 0) {
            ResultChecks.throwOnFailure(o)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (request !is TargetRequest) {
                if (request !is OtherRequest) {
                    ErrorReporter2.noBranchMatched()
                    return null
                }
                val playlistId = request.playlistId
                // The label is set before the transaction, so a resume lands in the rename branch
                // with the result in o.
                this.label = 2
                val name = ObjectUtil.sanitize(playlistName, playlistName)
                // A name that sanitizes to empty skips the database and yields RenameSkipped,
                // which ends silently below.
                renameResult = if (name.length == 0) {
                    renameSkipped
                } else {
                    DatabaseTransactions.withTransaction(
                        database, RenamePlaylistTask(manager, playlistId, name, null, 3), this
                    )
                }
                if (renameResult === suspended) {
                    return suspended
                }
                renaming = true
            } else {
                this.label = 1
                val name = ObjectUtil.sanitize(playlistName, playlistName)
                // Likewise, an empty name yields CreateSkipped without opening a transaction.
                createResult = if (name.length == 0) {
                    createSkipped
                } else {
                    DatabaseTransactions.withTransaction(
                        database, CreatePlaylistTask(manager, name, EmptyItemList.INSTANCE, null), this
                    )
                }
                if (createResult === suspended) {
                    return suspended
                }
            }
        } else if (label == 1) {
            ResultChecks.throwOnFailure(o)
            createResult = o
        } else if (label == 2) {
            ResultChecks.throwOnFailure(o)
            renameResult = o
            renaming = true
        } else {
            ErrorLog.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        if (!renaming) {
            val result = createResult as CreatePlaylistResult?
            if (result is SuccessResult) {
                val defaults = PlaylistScreenDefaults.DEFAULT
                dismissState.setValue(null)
                // The selection keeps the trimmed name, not the raw input.
                val selection = PlaylistSelection(result.playlistId, TextUtil.trim(playlistName).toString())
                selectedItemState.setValue(selection)
                loadingState.setValue(false)
                val pendingState = this.pendingState
                val emptyItem = AnimationItem.INSTANCE
                pendingState.setValue(emptyItem)
                // When no playlists exist yet and isFirstPlaylist is set, it stops here: onCreated
                // and the remaining states stay untouched.
                if (existingPlaylists.isEmpty() && isFirstPlaylist) {
                    return UnitValue.INSTANCE
                }
                onCreated.invoke()
                resultState.setValue(selection)
                val enabled = true
                duplicateState.setValue(enabled)
                selectedItemState.setValue(null)
                errorState.setValue(enabled)
                saveEnabledState.setValue(emptyItem)
                return UnitValue.INSTANCE
            }
            if (Equality.areEqual(result, DuplicateResult.INSTANCE)) {
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, R.string.playlist_duplicate_name, 0).show()
                return UnitValue.INSTANCE
            }
            if (Equality.areEqual(result, createSkipped)) {
                return UnitValue.INSTANCE
            }
            ErrorReporter2.noBranchMatched()
            return null
        }
        val result = renameResult as RenamePlaylistResult?
        if (Equality.areEqual(result, RenameSuccess.INSTANCE)) {
            val defaults = PlaylistScreenDefaults.DEFAULT
            dismissState.setValue(null)
            val selection = selectedItemState.getValue() as PlaylistSelection?
            if (Equality.areEqual(selection?.playlistId, (request as OtherRequest).playlistId)) {
                val current = selectedItemState.getValue() as PlaylistSelection?
                selectedItemState.setValue(
                    if (current != null) PlaylistSelection.withName(current, TextUtil.trim(playlistName).toString()) else null
                )
            }
        } else if (Equality.areEqual(result, RenameDuplicate.INSTANCE)) {
            Toast.makeText(context, R.string.playlist_duplicate_name, 0).show()
        } else if (!Equality.areEqual(result, renameSkipped) && !Equality.areEqual(result, RenameNoOp.INSTANCE)) {
            ErrorReporter2.noBranchMatched()
            return null
        }
        return UnitValue.INSTANCE
    }
}

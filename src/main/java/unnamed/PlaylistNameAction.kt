package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * OK in the playlist name dialog: (request, name) creates or renames the playlist in the screen's
 * scope (PlaylistSaveLambda), which then updates the dialog, the selection, edit mode and the
 * song picker from the result.
 */
class PlaylistNameAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val repository: PlaylistManager,
    @JvmField val songs: List<*>,
    @JvmField val isPlaylistSquare: Boolean,
    @JvmField val onNavigate: () -> Any?,
    @JvmField val context: Context,
    @JvmField val nameDialogState: MutableState<Any?>,
    @JvmField val selectedPlaylistState: MutableState<Any?>,
    @JvmField val editModeState: MutableState<Any?>,
    @JvmField val editSelectedSongIdsState: MutableState<Any?>,
    @JvmField val pickerTargetState: MutableState<Any?>,
    @JvmField val pickerSelectingState: MutableState<Any?>,
    @JvmField val pickerVisibleState: MutableState<Any?>,
    @JvmField val pickerSelectedIdsState: MutableState<Any?>,
) : (Any?, Any?) -> Unit {

    override fun invoke(request: Any?, name: Any?) {
        val save = PlaylistSaveLambda(
            request as PlaylistRequest?, repository, name as String?, songs, isPlaylistSquare, onNavigate, context,
            nameDialogState, selectedPlaylistState, editModeState, editSelectedSongIdsState, pickerTargetState,
            pickerSelectingState, pickerVisibleState, pickerSelectedIdsState,
        )
        scope.launch { save(this) }
    }
}

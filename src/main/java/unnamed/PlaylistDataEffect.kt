package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes which playlist's detail has been delivered (its id in pendingDetailState) once the
 * detail of the selected playlist is loaded, and clears it when no playlist is selected. The
 * detail page keeps its list and empty state hidden until then. Restarted whenever the selection,
 * the detail, the title, the resolved songs or the play flag change.
 */
class PlaylistDataEffect(
    @JvmField val selectedId: String?,
    @JvmField val title: String,
    @JvmField val songs: List<*>,
    @JvmField val canPlay: Boolean,
    @JvmField val detailState: State<Any?>,
    @JvmField val pendingDetailState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (selectedId == null) {
            pendingDetailState.value = null
            return
        }
        val detail = detailState.value as PlaylistDetail?
        if (detail != null && detail.playlistId == selectedId) {
            pendingDetailState.value = selectedId
        }
    }
}

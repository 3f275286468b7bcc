package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 2: each time the opened playlist or the picker's visibility changes while a playlist is
 * open or the picker is shown, the host's navigation callback runs (as before any other in-screen
 * navigation).
 */
class TargetChangeEffect(
    @JvmField val onNavigate: () -> Any?,
    @JvmField val selectedPlaylistState: State<Any?>,
    @JvmField val pickerVisibleState: State<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (selectedPlaylistState.value != null || pickerVisibleState.value as Boolean) {
            onNavigate()
        }
    }
}

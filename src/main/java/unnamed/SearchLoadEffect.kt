package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope

/**
 * The search screen's song load (LaunchedEffect): without the media permission the list is
 * emptied; otherwise the library's tracks are loaded off the main thread into songsState
 * (ListLoader, the folder tab's load).
 * player is one of the load's keys; it is captured but not read.
 */
class SearchLoadEffect(
    val player: Player?,
    val permitted: Boolean,
    val context: Context,
    val songsState: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ListLoader(permitted, songsState, CollectionsHolder(context.applicationContext), 0).invoke(scope)
    }
}

package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The playback bar shows as soon as there is a song and hides when there is none. */
class PlaybackBarVisibilityEffect(@JvmField val hasSong: Boolean, @JvmField val barVisible: MutableState<Any?>, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        barVisible.value = hasSong
    }
}

package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A new non-zero screen argument (a request to show the player) opens the options page. */
class ArgumentEffect(@JvmField val argument: Int, @JvmField val optionsVisible: MutableState<Any?>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (argument != 0) {
            optionsVisible.value = true
        }
    }
}

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 6: tells the host whether the song picker is shown (callback(value)) each time it changes. */
class BooleanCallbackEffect(
    @JvmField val callback: (Any?) -> Any?,
    @JvmField val value: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callback(value)
    }
}

package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ListLoader(
    val enabled: Boolean,
    val target: MutableState<Any?>,
    val query: LoadRequest,
    val limit: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When disabled, an empty list is published and the query is never run.
        if (!enabled) {
            target.value = emptyList<Any?>()
            return
        }
        // The query runs on the IO dispatcher; a non-List result fails the cast.
        val list = withContext(Dispatchers.IO, SuspendTask(query, limit, null, 6)) as List<*>
        target.value = list
    }
}

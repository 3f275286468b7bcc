package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The folder tab's load effect (LaunchedEffect keyed on access, index and library): [index] is
 * the reload generation, so a new index starts the effect again and MediaStore is read afresh.
 */
class ListLoader(
    val enabled: Boolean,
    val target: MutableState<Any?>,
    val library: CollectionsHolder,
    val index: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When disabled, an empty list is published and the library is never read.
        if (!enabled) {
            target.value = emptyList<Any?>()
            return
        }
        // The library is read on the IO dispatcher; a non-List result fails the cast.
        val list = withContext(Dispatchers.IO) { library.loadTracks(true) } as List<*>
        target.value = list
    }
}

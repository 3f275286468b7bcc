package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Stores a library view mode chosen by ToggleLayoutAction, by kind: 1 the primary mode (the Artist
 * section's), 0 and 2 the secondary mode (2 the Album section's, 0 the search sheet's, which shows
 * the same mode).
 */
class SaveLayoutModeTask(
    @JvmField val settings: SortOrderStore,
    @JvmField val mode: ViewMode,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> settings.setPrimary(mode)
            else -> settings.setSecondary(mode)
        }
    }
}

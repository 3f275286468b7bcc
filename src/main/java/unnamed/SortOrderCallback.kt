package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The sort button: switches the secondary view mode between list and tiles and stores it. */
class SortOrderCallback(@JvmField val current: ViewMode, @JvmField val scope: CoroutineScope, @JvmField val store: SortOrderStore, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        val next = if (current == ViewMode.List) ViewMode.Tile else ViewMode.List
        scope.launch { store.setSecondary(next) }
    }
}

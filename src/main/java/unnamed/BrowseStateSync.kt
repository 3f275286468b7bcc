package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Keeps the current tab valid for the stored tab layout. The first stored layout restores the tab
 * (the first bottom-bar tab when the current one is not there); later a bottom-bar tab is never
 * shown as a More stack page.
 */
class BrowseStateSync(
    @JvmField val browseState: MutableState<Any?>,
    @JvmField val restored: MutableState<Any?>,
    @JvmField val currentTab: MutableState<Any?>,
    @JvmField val tabLoaded: MutableState<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val layout = (browseState.value as NavigationSettings? ?: return).layout
        val tab = currentTab.value as TabType
        if (restored.value != true) {
            restored.value = true
            if (tab != TabType.More && !layout.contains(tab)) {
                currentTab.value = layout.items.firstOrNull() ?: TabType.More
                tabLoaded.value = false
            }
        } else if (tabLoaded.value == true && layout.contains(tab)) {
            tabLoaded.value = false
        }
    }
}

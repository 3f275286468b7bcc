package unnamed

import androidx.media3.common.MediaItem
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DataSyncController(val viewport: Viewport, val appScope: AppScope, val dispatcher: DispatcherHolder, val provider: Provider, val source: SourceHolder) {
    var pendingJob: Job? = null
    var currentState: KnownState? = null
    val ticker = TickerFunction(2, this)
    var refreshJob: Job? = null
    var isDisposed = false

    /**
     * Does nothing after disposal; the previous job is cancelled first so only one scheduled
     * refresh exists at a time.
     */
    fun scheduleRefresh(intervalMs: Long) {
        if (this.isDisposed) {
            return
        }
        this.refreshJob?.cancel(null)
        this.refreshJob = ScheduleBlock(intervalMs, this, null).let {
            dispatcher.launch(block = it)
        }
    }

    suspend fun refresh(): Any? {
        this.refreshJob?.cancel(null)
        val newState = readState(this.viewport)
        // An empty state is loaded only if the provider returns true.
        if (newState.entries.isEmpty()) {
            if (!(this.provider.get() as Boolean)) {
                return Unit
            }
        }
        val block = LoadBlock(this, newState, null, 2)
        withContext(
            Dispatchers.IO,
            block
        )
        // currentState changes only after the load returns, so a failed load keeps the previous
        // state.
        this.currentState = newState
        return Unit
    }

    companion object {
        @JvmStatic
        suspend fun mergeItems(controller: DataSyncController, cachedState: KnownState): Serializable {
            val freshItems = withContext(Dispatchers.IO, LoadBlock(controller, cachedState, null, 1)) as List<MediaItem>
            val cachedOrder = cachedState.snapshots
            if (!cachedOrder.isEmpty() && !freshItems.isEmpty()) {
                val mutableNewOrder = ArrayList(freshItems)
                val result = ArrayList<MediaItem>()
                for (item in cachedOrder) {
                    var index = -1
                    var currentIndex = 0
                    for (other in mutableNewOrder) {
                        if (matches(other, item)) {
                            index = currentIndex
                            break
                        }
                        currentIndex++
                    }
                    val matched: MediaItem? = if (index < 0) {
                        // With every match already used, the first match in the full list is
                        // reused, so a fresh item can appear twice.
                        freshItems.firstOrNull { matches(it, item) }
                    } else {
                        // Removal keeps repeated cached snapshots from mapping onto the same fresh
                        // item.
                        mutableNewOrder.removeAt(index)
                    }
                    if (matched != null) {
                        result.add(matched)
                    }
                }
                return result
            }
            return emptyList<MediaItem>() as Serializable
        }

        @JvmStatic
        fun findMatchIndex(controller: DataSyncController, cachedState: KnownState, items: ArrayList<*>): Int {
            val order = cachedState.snapshots
            var itemIndex = cachedState.position
            // An empty list always yields 0.
            if (items.isEmpty()) return 0
            val targetItem = order.getOrNull(itemIndex)
            if (targetItem != null) {
                val matchStart = order.drop(itemIndex + 1).count {
                    it.id == targetItem.id || (!it.label.isBlank() && it.label == targetItem.label)
                }
                // For example, three resembling snapshots after the target give 2, so the third
                // match in items is chosen; none gives -1 and this lookup is skipped.
                val result = matchStart - 1
                if (result >= 0) {
                    // Skip one match for every later snapshot that resembles the target.
                    val match = items.asSequence().withIndex().filter(SnapshotMatcher(29, targetItem)).drop(result).firstOrNull()
                    if (match != null) {
                        return match.index
                    }
                }
            }
            // items is non-empty here, so the clamped index is always valid.
            itemIndex = itemIndex.coerceIn(items.indices)
            val targetArtId = cachedState.selectedId
            // When the clamped slot holds a different id than selectedId, that id's own index wins
            // if it exists.
            if (targetArtId != null && (items[itemIndex] as MediaItem).mediaId != targetArtId) {
                val matchedIndex = items.indexOfFirst { (it as MediaItem).mediaId == targetArtId }
                if (matchedIndex >= 0) {
                    return matchedIndex
                }
                return itemIndex
            }
            return itemIndex
        }
    }
}

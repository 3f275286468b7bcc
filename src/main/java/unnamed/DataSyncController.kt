package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// One preferences file per process for the saved play queue, under the QueueKeys keys.
private val Context.queueStore: DataStore<Preferences> by preferencesDataStore(name = "playback_queue")

/**
 * Keeps PlaybackService's play queue saved: [viewport] is the service's player, [appScope] the
 * context whose store holds the queue, [dispatcher] the service's scope, [provider] tells whether
 * an empty queue may be stored (the library could be read) and [source] is the local audio
 * library the saved entries are found in again. [ticker] (ListenerAdapter kind 2) schedules a save
 * as the player's queue changes; ArtworkAndStatsTask kind 3 restores the saved queue at start
 * (PlaybackService.loadQueue). [restoring] stays true until that restore ends, so nothing is saved
 * over the saved queue meanwhile.
 */
class DataSyncController(val viewport: Player, val appScope: Context, val dispatcher: CoroutineScope, val provider: () -> Boolean, val source: CollectionsHolder) {
    var pendingJob: Job? = null
    var currentState: PlaybackQueueState? = null
    val ticker = ListenerAdapter(2, this)
    var refreshJob: Job? = null
    var isDisposed = false

    @Volatile
    var restoring = true

    /**
     * Does nothing after disposal; the previous job is cancelled first so only one scheduled
     * refresh exists at a time. The job is StateTimeoutCoroutine's save (mode 2).
     */
    fun scheduleRefresh(intervalMs: Long) {
        if (this.isDisposed) {
            return
        }
        this.refreshJob?.cancel(null)
        this.refreshJob = StateTimeoutCoroutine(intervalMs, this).let {
            dispatcher.launch(block = it)
        }
    }

    suspend fun refresh(): Any? {
        this.refreshJob?.cancel(null)
        val newState = readState(this.viewport)
        // An empty state is loaded only if the provider returns true.
        if (newState.mediaIds.isEmpty()) {
            if (!this.provider()) {
                return Unit
            }
        }
        val block = LoadBlock(this, newState, 2)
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
        /** The store the queue is saved in (the QueueKeys keys). */
        @JvmStatic
        fun queueStore(context: Context): DataStore<Preferences> = context.applicationContext.queueStore

        /**
         * The saved queue, as StageCollector stage 9 reads it from the store (the current entry by
         * its stable key).
         */
        @JvmStatic
        suspend fun loadSavedState(context: Context): PlaybackQueueState =
            flow<Any?> { queueStore(context).data.collect(StageCollector(this, 9)) }.first() as PlaybackQueueState

        /**
         * The player's queue as it is saved: its entries with their stable keys, the current
         * entry's stable key, index and position, the repeat mode and shuffle.
         */
        @JvmStatic
        fun readState(player: Player): PlaybackQueueState {
            val items = (0 until player.mediaItemCount).map { player.getMediaItemAt(it) }
            return PlaybackQueueState(
                items.map { it.mediaId },
                items.map { PlaybackQueueSnapshotItem(it.mediaId, PlaybackUtils.getStableKey(it) ?: "") },
                player.currentMediaItem?.let { PlaybackUtils.getStableKey(it) },
                player.currentMediaItemIndex,
                player.currentPosition,
                player.repeatMode,
                player.shuffleModeEnabled,
            )
        }

        @JvmStatic
        suspend fun mergeItems(controller: DataSyncController, cachedState: PlaybackQueueState): Serializable {
            val freshItems = withContext(Dispatchers.IO, LoadBlock(controller, cachedState, 1)) as List<MediaItem>
            val cachedOrder = cachedState.snapshots
            if (!cachedOrder.isEmpty() && !freshItems.isEmpty()) {
                val mutableNewOrder = ArrayList(freshItems)
                val result = ArrayList<MediaItem>()
                for (item in cachedOrder) {
                    var index = -1
                    var currentIndex = 0
                    for (other in mutableNewOrder) {
                        if (QueueMatching.matches(other, item)) {
                            index = currentIndex
                            break
                        }
                        currentIndex++
                    }
                    val matched: MediaItem? = if (index < 0) {
                        // With every match already used, the first match in the full list is
                        // reused, so a fresh item can appear twice.
                        freshItems.firstOrNull { QueueMatching.matches(it, item) }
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
        fun findMatchIndex(controller: DataSyncController, cachedState: PlaybackQueueState, items: ArrayList<*>): Int {
            val order = cachedState.snapshots
            var itemIndex = cachedState.position
            // An empty list always yields 0.
            if (items.isEmpty()) return 0
            val targetItem = order.getOrNull(itemIndex)
            if (targetItem != null) {
                val matchStart = order.take(itemIndex + 1).count {
                    it.mediaId == targetItem.mediaId || (!it.stableKey.isBlank() && it.stableKey == targetItem.stableKey)
                }
                // The target itself is counted: for example, two resembling snapshots before it give
                // 3, so the third match in items is chosen.
                val result = matchStart - 1
                if (result >= 0) {
                    // Skip one match for every earlier snapshot that resembles the target.
                    @Suppress("UNCHECKED_CAST")
                    val match = items.asSequence().withIndex().filter(DispatchFunction2(29, targetItem) as (IndexedValue<Any?>) -> Boolean).drop(result).firstOrNull()
                    if (match != null) {
                        return match.index
                    }
                }
            }
            // items is non-empty here, so the clamped index is always valid.
            itemIndex = itemIndex.coerceIn(items.indices)
            val targetArtId = cachedState.currentStableKey
            // When the clamped slot holds another song than the saved current one (its stable
            // key), that song's own index wins if it exists.
            if (targetArtId != null && PlaybackUtils.getStableKey(items[itemIndex] as MediaItem) != targetArtId) {
                val matchedIndex = items.indexOfFirst { PlaybackUtils.getStableKey(it as MediaItem) == targetArtId }
                if (matchedIndex >= 0) {
                    return matchedIndex
                }
                return itemIndex
            }
            return itemIndex
        }
    }
}

/**
 * The store and library work of [controller], run on Dispatchers.IO; [kind] selects it: 0 reads
 * the saved queue, 1 gives the library's songs that [state]'s entries are matched against, 2 saves
 * [state] (MusicCoroutine kind 15 writes it into the store).
 */
class LoadBlock(private val controller: DataSyncController, private val state: PlaybackQueueState?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> DataSyncController.loadSavedState(controller.appScope)
        1 -> controller.source.loadTracks(false)
        else -> {
            @Suppress("UNCHECKED_CAST")
            val transform = MusicCoroutine(state, null, 15) as suspend (MutablePreferences) -> Unit
            DataSyncController.queueStore(controller.appScope).edit(transform)
        }
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyLayoutScrollScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.animateScrollToItem
import androidx.media3.common.MediaItem
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import app.smartisanmusic.revived.R
import com.draberen.music.data.playback.PlaybackStat
import com.draberen.music.playback.PlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Suspend lambda shared by several callers; [kind] selects the body:
 * 0 is LazyListState.animateScrollToItem's scroll block (to item [count], jumping when more than
 * 100 items away), 1 hands loaded artwork to the waiting views, 2 records a playback stat (a 0..5
 * rating), 3 restores the saved playback queue.
 */
class ArtworkAndStatsTask(
    @JvmField var label: Any?,
    @JvmField val second: Any?,
    @JvmField var count: Int,
    @JvmField val kind: Int,
) : suspend (Any?) -> Any? {

    constructor(observer: DataSyncController) : this(null, observer, 0, 3)

    constructor(statsFlow: LazyListState, count: Int) : this(null, statsFlow, count, 0)

    override suspend fun invoke(p: Any?): Any? {
        val q = second
        when (kind) {
            0 -> {
                // In this kind the lambda's argument is the scroll scope.
                val producer = p as ScrollScope
                val statsFlow = q as LazyListState
                val listener = LazyLayoutScrollScope(statsFlow, producer)
                val dispatcher = statsFlow.density
                // The list scrolls to item [count], jumping close to it first when it is more than
                // 100 items away.
                listener.animateScrollToItem(count, 0, 100, dispatcher)
                return Unit
            }

            1 -> {
                val holder = label as ArtistListHost
                val request = q as ArtworkParams
                @Suppress("UNCHECKED_CAST")
                val load = MusicCoroutine(holder, request, null, 6) as suspend CoroutineScope.() -> Any?
                // The result of this call is the loaded bitmap or null.
                val bitmap = withContext(Dispatchers.IO, load) as Bitmap?
                val requestKey = request.requestKey
                val cacheKey = request.cacheKey
                // The pending entry is dropped whether or not a bitmap came back.
                holder.pendingRequests.remove(requestKey)
                if (bitmap != null) {
                    bitmap.prepareToDraw()
                    val cache = ArtistListHost.cache
                    val cached = cache.get(cacheKey) as Bitmap?
                    if (cached == null || cached.width < bitmap.width || cached.height < bitmap.height) {
                        cache.put(cacheKey, bitmap)
                    }
                }
                @Suppress("UNCHECKED_CAST")
                val views = holder.waitingViews.remove(requestKey) as Set<ImageView>? ?: emptySet<ImageView>()
                val fallback = count
                for (imageView in views) {
                    // A view whose tag now names another request is left alone, so a reused view
                    // is not overwritten by a stale load.
                    if (imageView.getTag(R.id.legacy_album_artwork_request) == requestKey) {
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap)
                            continue
                        }
                        // In this kind, [count] holds the resource id shown when loading produced
                        // no bitmap.
                        imageView.setImageResource(fallback)
                    }
                }
                return Unit
            }

            2 -> {
                val service = label as PlaybackService
                val repository = service.playbackStatsRepository
                val obsfuscated = q as String
                val value = count
                val currentTimeMillis = System.currentTimeMillis()
                val s = obsfuscated.trim()
                // If the string is empty after trimming, nothing is recorded and the result is
                // null.
                if (s.isEmpty()) {
                    return null
                }
                // The stored value is [count] clamped to 0..5: the score of the song's row changes,
                // and a song without a row gets one with no plays.
                val clamped = value.coerceIn(0, 5)
                val dao = repository.dao
                return performSuspending(dao.database, false, true) { connection ->
                    connection.prepare("UPDATE playback_stats SET score = ?, updatedAt = ? WHERE mediaId = ?").use { statement ->
                        statement.bindLong(1, clamped.toLong())
                        statement.bindLong(2, currentTimeMillis)
                        statement.bindText(3, s)
                        statement.step()
                    }
                    if (getTotalChangedRows(connection) == 0) {
                        dao.insertAdapter.insert(connection, PlaybackStat(s, 0L, clamped, currentTimeMillis))
                    }
                    Unit
                }
            }

            else -> {
                val observer = q as DataSyncController
                val player = observer.viewport
                // Set to 0 when nothing could be restored, so no follow-up is started.
                var n = 1
                try {
                    val saved = withContext(Dispatchers.IO, LoadBlock(observer, null, 0)) as PlaybackQueueState
                    observer.currentState = saved
                    val repeatMode = saved.repeatMode
                    // A repeat mode outside 0..2 falls back to 0.
                    player.repeatMode = if (repeatMode != 0 && repeatMode != 1 && repeatMode != 2) 0 else repeatMode
                    player.shuffleModeEnabled = saved.shuffleEnabled
                    if (!saved.snapshots.isEmpty()) {
                        val loaded = DataSyncController.mergeItems(observer, saved)
                        val list = ArrayList<MediaItem>()
                        for (item in loaded as List<*>) {
                            // Items without a playable uri are dropped before the queue is built.
                            if ((item as MediaItem).localConfiguration?.uri != null) {
                                list.add(item)
                            }
                        }
                        // An empty result that is not allowed sets n to 0, so onRestored is
                        // skipped.
                        if (list.isEmpty() && !observer.provider()) {
                            n = 0
                        } else if (!list.isEmpty() && player.mediaItemCount == 0) {
                            val index = DataSyncController.findMatchIndex(observer, saved, list)
                            var position = saved.positionMs
                            // The saved position applies only if the start item is the saved
                            // current one and the position is non-negative; otherwise playback
                            // starts at 0.
                            if (PlaybackUtils.getStableKey(list[index]) != saved.currentStableKey || position < 0L) {
                                position = 0L
                            }
                            player.playWhenReady = false
                            player.setMediaItems(list, index, position)
                            player.prepare()
                        }
                    }
                } catch (e: Throwable) {
                    // [restoring] is cleared on failure too, before rethrowing.
                    observer.restoring = false
                    throw e
                }
                observer.restoring = false
                // An empty saved queue leaves n at 1, so the queue is saved again all the same.
                if (n != 0) {
                    observer.scheduleRefresh(0L)
                }
                return Unit
            }
        }
    }
}

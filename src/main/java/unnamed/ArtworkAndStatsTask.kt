package unnamed

import android.graphics.Bitmap
import android.widget.ImageView
import app.smartisanmusic.revived.R
import com.draberen.music.playback.PlaybackService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext

/**
 * Suspend lambda shared by several callers; [kind] selects the body:
 * 0 feeds a producer from a [StatsSource], 1 hands loaded artwork to the waiting views,
 * 2 records a playback stat (a 0..5 rating, [recordRating]), 3 restores the saved playback queue
 * ([PlaybackRestorer.restore]).
 */
class ArtworkAndStatsTask(
    @JvmField val label: Any?,
    @JvmField val second: Any?,
    @JvmField val count: Int,
    @JvmField val kind: Int,
) : suspend (Any?) -> Any? {

    constructor(observer: PlaybackRestorer) : this(null, observer, 0, 3)

    constructor(statsFlow: StatsSource, count: Int) : this(null, statsFlow, count, 0)

    override suspend fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> {
                // In this kind the lambda's argument is the producer.
                @Suppress("UNCHECKED_CAST")
                val producer = p as ProducerScope<Any?>
                val statsFlow = second as StatsSource
                val listener = l71(0, producer, statsFlow)
                val dispatcher = statsFlow.connection.value.dispatcher
                // The producer is fed with [count] and 100 on the connection's dispatcher.
                z6.l(listener, count, 100, dispatcher)
                return Unit
            }

            1 -> {
                val holder = label as ArtworkLoader
                val request = second as ArtworkRequest
                @Suppress("UNCHECKED_CAST")
                val load = gf(holder, request, null, 6) as suspend CoroutineScope.() -> Any?
                // The result of this call is the loaded bitmap or null.
                val bitmap = withContext(Dispatchers.IO, load) as Bitmap?
                val requestKey = request.requestKey
                val cacheKey = request.cacheKey
                // The pending entry is dropped whether or not a bitmap came back.
                holder.pendingRequests.remove(requestKey)
                if (bitmap != null) {
                    bitmap.prepareToDraw()
                    val cache = ArtworkLoader.cache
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
                // [second] is the media id and [count] the rating; a blank id records nothing and
                // gives null.
                return recordRating(service.playbackStatsRepository, second as String, count)
            }

            else -> {
                val observer = second as PlaybackRestorer
                observer.restore()
                return Unit
            }
        }
    }
}

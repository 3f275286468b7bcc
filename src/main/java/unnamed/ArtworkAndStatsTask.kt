package unnamed

import android.graphics.Bitmap
import android.widget.ImageView
import app.smartisanmusic.revived.R
import com.draberen.music.playback.PlaybackService
import java.util.ArrayList

/**
 * Suspend lambda shared by several callers; [kind] selects the body:
 * 0 feeds a producer from a [StatsSource], 1 hands loaded artwork to the waiting views,
 * 2 records a playback stat, 3 restores the saved playback queue.
 */
class ArtworkAndStatsTask(
    @JvmField var label: Any?,
    @JvmField val second: Any?,
    @JvmField var count: Int,
    completion: jz?,
    @JvmField val kind: Int,
) : qf3(2, completion),
    xq0 {
    @JvmField
    var state = 0

    constructor(observer: PlaybackRestorer, completion: jz?) : this(null, observer, 0, completion, 3)

    constructor(statsFlow: StatsSource, count: Int, completion: jz?) : this(null, statsFlow, count, completion, 0)

    override fun f(
        p1: Any?,
        p2: Any?,
    ): Any? = (r(p2 as jz, p1) as ArtworkAndStatsTask).t(iq3.a)

    override fun r(
        jz1: jz,
        p: Any?,
    ): jz =
        when (kind) {
            0 -> {
                val statsFlow = second as StatsSource
                ArtworkAndStatsTask(statsFlow, count, jz1).also { it.label = p }
            }

            1 -> {
                val holder = label as ArtworkLoader
                val request = second as ArtworkRequest
                ArtworkAndStatsTask(holder, request, count, jz1, 1)
            }

            2 -> {
                val service = label as PlaybackService
                val obsfuscated = second as String
                ArtworkAndStatsTask(service, obsfuscated, count, jz1, 2)
            }

            else -> {
                val observer = second as PlaybackRestorer
                ArtworkAndStatsTask(observer, jz1)
            }
        }

    override fun t(o: Any?): Any? {
        val t = t00.COROUTINE_SUSPENDED
        val q = second
        when (kind) {
            0 -> {
                var a: Any? = iq3.a
                val n = state
                if (n != 0) {
                    if (n == 1) {
                        h62.r(o)
                    } else {
                        kr1.e("call to 'resume' before 'invoke' with coroutine")
                        a = null
                    }
                } else {
                    h62.r(o)
                    val producer = label as i33
                    val statsFlow = q as StatsSource
                    val listener = l71(0, producer, statsFlow)
                    val dispatcher = statsFlow.connection.value.dispatcher
                    state = 1
                    // State becomes 1 before the call so that a resumption skips straight to the
                    // result. The producer is fed with [count] and 100 on the connection's
                    // dispatcher.
                    if (z6.l(listener, count, 100, dispatcher, this) === t) {
                        a = t
                    }
                }
                return a
            }

            1 -> {
                val holder = label as ArtworkLoader
                val request = q as ArtworkRequest
                val n = state
                val result: Any?
                if (n != 0) {
                    if (n != 1) {
                        kr1.e("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    h62.r(o)
                    result = o
                } else {
                    h62.r(o)
                    val load = gf(holder, request, null, 6)
                    state = 1
                    // The result of this call, or the value resumed in state 1, is the loaded
                    // bitmap or null.
                    result = l30.x0(s50.k, load, this)
                    if (result === t) {
                        return t
                    }
                }
                val bitmap = result as Bitmap?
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
                return iq3.a
            }

            2 -> {
                val n = state
                var result: Any?
                if (n != 0) {
                    if (n == 1) {
                        h62.r(o)
                        result = o
                    } else {
                        kr1.e("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    h62.r(o)
                    val service = label as PlaybackService
                    val repository = service.playbackStatsRepository
                    val obsfuscated = q as String
                    val value = count
                    state = 1
                    val currentTimeMillis = System.currentTimeMillis()
                    val s = kd3.h0(obsfuscated).toString()
                    // If the string is empty after kd3.h0, nothing is recorded and the result is
                    // null.
                    if (s.isEmpty()) {
                        result = null
                    } else {
                        // The stored value is [count] passed through x32.j with bounds 0 and 5.
                        val clamped = x32.j(value, 0, 5)
                        result = q92.t(repository.database, xo2(repository, s, clamped, currentTimeMillis, null), this)
                    }
                }
                return result
            }

            else -> {
                val observer = q as PlaybackRestorer
                val player = observer.player
                val step = count
                // In this kind, [count] is the resume step (0, 1 or 2); any other value fails.
                if (step != 0 && step != 1 && step != 2) {
                    kr1.e("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Set to 0 when nothing could be restored, so no follow-up is started.
                var n = 0
                try {
                    val saved: SavedQueue
                    var loaded: Any? = null
                    var hasItems = true
                    if (step == 2) {
                        n = state
                        saved = label as SavedQueue
                        h62.r(o)
                        loaded = o
                    } else {
                        val restored: Any?
                        if (step == 1) {
                            n = state
                            h62.r(o)
                            restored = o
                        } else {
                            h62.r(o)
                            state = 1
                            // Step and state are both saved before suspending, so resumption lands
                            // in the step 1 branch.
                            count = 1
                            restored = l30.x0(s50.k, gn2(observer, null, 1), this)
                            if (restored === t) {
                                return t
                            }
                            n = 1
                        }
                        saved = restored as SavedQueue
                        observer.savedState = saved
                        val repeatMode = saved.repeatMode
                        // A repeat mode outside 0..2 falls back to 0.
                        player.Z(if (repeatMode != 0 && repeatMode != 1 && repeatMode != 2) 0 else repeatMode)
                        player.A(saved.shuffleEnabled)
                        if (saved.items.isEmpty()) {
                            hasItems = false
                        } else {
                            // The saved queue is kept in [label] so that step 2 can recover it
                            // after loadMediaItems resumes.
                            label = saved
                            state = n
                            count = 2
                            loaded = PlaybackRestorer.loadMediaItems(observer, saved, this)
                            if (loaded === t) {
                                return t
                            }
                        }
                    }
                    if (hasItems) {
                        val list = ArrayList<Any?>()
                        for (item in loaded as List<*>) {
                            // Items whose b?.a is null are dropped before the queue is built.
                            if ((item as fy1).b?.a != null) {
                                list.add(item)
                            }
                        }
                        // An empty result that is not allowed sets n to 0, so onRestored is
                        // skipped.
                        if (list.isEmpty() && !(observer.allowEmptyRestore.a() as Boolean)) {
                            n = 0
                        } else if (!list.isEmpty() && player.Q0() == 0) {
                            val index = PlaybackRestorer.findStartIndex(observer, saved, list)
                            var position = saved.position
                            // The saved position applies only if the start item is the saved
                            // current id and the position is non-negative; otherwise playback
                            // starts at 0.
                            if ((list[index] as fy1).a != saved.currentId || position < 0L) {
                                position = 0L
                            }
                            player.l(false)
                            player.i(list, index, position)
                            player.d()
                        }
                    }
                } catch (e: Throwable) {
                    // [restoring] is cleared on failure too, before rethrowing.
                    observer.restoring = false
                    throw e
                }
                observer.restoring = false
                // An empty saved queue leaves n at 1, so onRestored still runs.
                if (n != 0) {
                    observer.onRestored(0L)
                }
                return iq3.a
            }
        }
    }
}

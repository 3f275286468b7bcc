package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import android.util.LruCache
import android.util.Size
import androidx.media3.common.MediaItem
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * In-memory LRU cache for thumbnail bitmaps, with a fallback to the largest
 * cached variant of the same artwork and a 5-minute failure backoff.
 */
object ThumbnailCache {
    private val memoryCache: LruCache<ThumbnailKey, Bitmap>

    init {
        // Kilobytes. Example: a 256 MB heap gives 262144 KB, so the cache holds 16384 KB, with a
        // floor of 4096 KB.
        val maxMemBytes = (Runtime.getRuntime().maxMemory() / 1024).toInt()
        val capacityKb = maxMemBytes / 16
        memoryCache = object : LruCache<ThumbnailKey, Bitmap>(if (capacityKb < 4096) 4096 else capacityKb) {
            override fun sizeOf(key: ThumbnailKey, value: Bitmap): Int = value.byteCount / 1024
        }
    }

    /**
     * Keeps at most 128 failed keys. Older ones are evicted, which ends their backoff early.
     */
    private val failureTimes = LruCache<Any, Long>(128)
    private val pendingRequests = ConcurrentHashMap<ThumbnailKey, Deferred<Bitmap?>>()
    /**
     * A supervisor job, so one failed load does not cancel the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Returns the bitmap cached for the exact size, else the largest cached
     * variant of the same artwork, or null if there is none.
     *
     * @param cache the owning ThumbnailCache
     */
    @JvmStatic
    fun findLargestCachedBitmap(cache: ThumbnailCache, source: MediaItem, size: Size): Bitmap? {
        val key = MusicUtils.toArtworkKey(source)

        // Exact match first
        val exact = cache.memoryCache.get(ThumbnailKey(key, size.width, size.height))
        if (exact != null) return exact

        var best: Bitmap? = null
        var bestArea = 0
        // Works on a copy, so concurrent puts do not disturb the scan. It costs one pass over
        // every entry.
        for (entry in cache.memoryCache.snapshot().entries.asSequence().filter { it.key.key == key }) {
            val bitmap = entry.value
            val area = bitmap.getWidth() * bitmap.getHeight()
            // On equal areas the first variant found is kept.
            if (best == null || bestArea < area) {
                best = bitmap
                bestArea = area
            }
        }
        return best
    }

    /**
     * Loads a thumbnail with in-memory caching and a 5-minute failure backoff.
     * Returns the largest cached variant when nothing new is loaded.
     *
     * @param allowStale whether a failed load starts the backoff
     */
    suspend fun loadThumbnail(context: Context, source: MediaItem, size: Size, allowStale: Boolean): Bitmap? {
        val appContext = context.getApplicationContext()
        val key = MusicUtils.toArtworkKey(source)
        val cacheKey = ThumbnailKey(key, size.width, size.height)

        // Check in-memory cache first
        val cached = memoryCache.get(cacheKey)
        if (cached != null) return cached

        // Largest cached variant, used as the fallback result
        val fallback = findLargestCachedBitmap(this, source, size)
        val failedAt = failureTimes.get(key)
        // Fewer than 300000 ms since the last failure: skip loading and return the fallback.
        if (failedAt != null && SystemClock.elapsedRealtime() - failedAt < (5L * 60 * 1000)) {
            return fallback
        }

        // Concurrent callers share one lazily started load per key
        val loader = ArtworkFetchContinuation(appContext, source, size, 0)
        // The load keeps its bitmap under cacheKey before it completes (and leaves pendingRequests).
        // A caller that missed the cache just before that registers a load of its own once the
        // first has left: that load finds the kept bitmap instead of loading again.
        val deferred = scope.async(start = CoroutineStart.LAZY) {
            memoryCache.get(cacheKey) ?: (loader.invoke() as Bitmap?)?.also { memoryCache.put(cacheKey, it) }
        }
        // Only one deferred per key is stored. A caller that loses the race cancels its own
        // unstarted deferred and awaits the stored one.
        val existing = pendingRequests.putIfAbsent(cacheKey, deferred)
        val pending: Deferred<Bitmap?>
        if (existing == null) {
            // Removal by key and value, so a newer load for the same key stays registered.
            deferred.invokeOnCompletion { pendingRequests.remove(cacheKey, deferred) }
            deferred.start()
            pending = deferred
        } else {
            pending = existing
        }
        if (existing != null) {
            deferred.cancel(null)
        }

        val result = pending.await()
        if (result != null) {
            result.prepareToDraw()
            memoryCache.put(cacheKey, result)
            // A successful load clears any backoff for this artwork.
            failureTimes.remove(key)
            return result
        }

        // Mark failure for backoff
        if (allowStale) {
            failureTimes.put(key, SystemClock.elapsedRealtime())
        }
        return fallback
    }

    /**
     * Pre-fetches the standard thumbnail sizes (ThumbnailLoader's 512 and 1024 px) into the memory
     * cache.
     */
    suspend fun preloadThumbnails(context: Context, source: MediaItem) {
        for (size in listOf(ThumbnailLoader.DEFAULT_SIZE, ThumbnailLoader.LARGE_SIZE)) {
            // Sizes load one after another. Each waits for the previous one.
            loadThumbnail(context, source, size, false)
        }
    }
}

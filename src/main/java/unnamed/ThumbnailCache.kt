package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import android.util.LruCache
import android.util.Size
import java.util.concurrent.ConcurrentHashMap

/**
 * In-memory LRU cache for thumbnail bitmaps, with a fallback to the largest
 * cached variant of the same artwork and a 5-minute failure backoff.
 */
object ThumbnailCache {
    private val memoryCache: SizedLruCache

    init {
        // Kilobytes. Example: a 256 MB heap gives 262144 KB, so the cache holds 16384 KB, with a
        // floor of 4096 KB.
        val maxMemBytes = (Runtime.getRuntime().maxMemory() / 1024).toInt()
        val capacityKb = maxMemBytes / 16
        memoryCache = SizedLruCache(if (capacityKb < 4096) 4096 else capacityKb, 1)
    }

    /**
     * Keeps at most 128 failed keys. Older ones are evicted, which ends their backoff early.
     */
    private val failureTimes = LruCache<Any, Long>(128)
    private val pendingRequests = ConcurrentHashMap<ArtworkKey, PendingValue>()
    /**
     * A supervisor job, so one failed load does not cancel the others.
     */
    private val scope = Scopes.create(Contexts.combine(Jobs.supervisor(), Dispatching.io))

    /**
     * Returns the bitmap cached for the exact size, else the largest cached
     * variant of the same artwork, or null if there is none.
     *
     * @param cache the owning ThumbnailCache
     */
    fun findLargestCachedBitmap(cache: ThumbnailCache, source: ArtworkRequest, size: Size): Bitmap? {
        val key = source.toArtworkKey()

        // Exact match first
        val exact = cache.memoryCache.get(ArtworkKey(key, size.width, size.height))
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
    suspend fun loadThumbnail(context: Context, source: ArtworkRequest, size: Size, allowStale: Boolean): Bitmap? {
        val appContext = context.getApplicationContext()
        val key = source.toArtworkKey()
        val cacheKey = ArtworkKey(key, size.width, size.height)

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
        val loader = KeyedLoad(cacheKey, ThumbnailFetch(appContext, source, size, null, 0), null, 28)
        val deferred = LazyTasks.launch(scope, loader)
        // Only one deferred per key is stored. A caller that loses the race cancels its own
        // unstarted deferred and awaits the stored one.
        val existing = pendingRequests.putIfAbsent(cacheKey, deferred)
        val pending: PendingValue
        if (existing == null) {
            // Removal by key and value, so a newer load for the same key stays registered.
            deferred.onCompletion { pendingRequests.remove(cacheKey, deferred) }
            deferred.start()
            pending = deferred
        } else {
            pending = existing
        }
        if (existing != null) {
            deferred.cancel(null)
        }

        val result = pending.await() as Bitmap?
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
     * Pre-fetches all standard thumbnail sizes into the memory cache.
     */
    suspend fun preloadThumbnails(context: Context, source: ArtworkRequest) {
        for (size in ThumbnailSizes.SIZES) {
            // Sizes load one after another. Each waits for the previous one.
            loadThumbnail(context, source, size, false)
        }
    }
}

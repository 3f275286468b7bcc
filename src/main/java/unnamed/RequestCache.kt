package unnamed

import android.content.Context
import android.os.SystemClock
import android.util.LruCache
import androidx.media3.common.MediaItem

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

object RequestCache {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val retryPolicy = RetryPolicy(8000, 2)
    val failedAt = LruCache<CacheKey, Long>(128)
    val inFlight = ConcurrentHashMap<CacheKey, Deferred<LoadedImage?>>()
    suspend fun fetchCached(context: Context, artwork: MediaItem, force: Boolean): LoadedImage? {
        val applicationContext = context.applicationContext
        val key = StringUtils.cacheKeyOf(artwork)
        val cachedImage = retryPolicy.get(key) as LoadedImage?
        if (cachedImage != null) {
            return cachedImage
        }
        // A recent failure for this key is not retried for five minutes
        val timestamp = failedAt.get(key)
        if (timestamp != null && SystemClock.elapsedRealtime() - timestamp < 300000) {
            return null
        }
        val loader = MediaPlayer(applicationContext, artwork, null, 4)
        // LAZY, so a deferred that loses the race never runs its loader.
        val deferred = scope.async(start = CoroutineStart.LAZY, block = KeyedTask(key, loader, null, 29))
        // Only the first caller's deferred is started and registered for cleanup; later callers
        // await the existing one and cancel their own.
        val existing = inFlight.putIfAbsent(key, deferred)
        val job = if (existing == null) {
            deferred.invokeOnCompletion { inFlight.remove(key, deferred) }
            deferred.start()
            deferred
        } else {
            existing
        }
        if (existing != null) {
            deferred.cancel()
        }
        val value = job.await()
        if (value != null) {
            retryPolicy.put(key, value)
            failedAt.remove(key)
            return value
        }
        // A failure is remembered only when force is set; otherwise the next call retries at once.
        if (force) {
            failedAt.put(key, SystemClock.elapsedRealtime())
        }
        return value
    }
}

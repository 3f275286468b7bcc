/*
 * Loads a MediaItem's artwork bitmap and shares the result per ArtworkKey: one LruCache answers
 * hits, a second holds failure times that block retries, and a map of in-flight Deferreds lets
 * concurrent callers await the same load. Loads run on an IO scope under a SupervisorJob, so one
 * failed load does not cancel the scope.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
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

/**
 * The session's artwork (MetadataLoadTask, behind the media notification's loader): a song's
 * artwork at AlbumArt.DEFAULT_SIZE, kept in memory up to 8000 KB.
 */
object RequestCache {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * sizeOf counts kilobytes, so a 1000x1000 ARGB_8888 bitmap (4,000,000 bytes) weighs 3906 of
     * the 8000.
     */
    val retryPolicy = object : LruCache<ArtworkKey, Bitmap>(8000) {
        override fun sizeOf(key: ArtworkKey, value: Bitmap): Int = value.byteCount / 1024
    }
    /**
     * At most 128 failure times are kept; a key evicted from here can be retried at once.
     */
    val failedAt = LruCache<ArtworkKey, Long>(128)
    val inFlight = ConcurrentHashMap<ArtworkKey, Deferred<Bitmap?>>()
    suspend fun fetchCached(context: Context, artwork: MediaItem, force: Boolean): Bitmap? {
        val applicationContext = context.applicationContext
        val key = MusicUtils.toArtworkKey(artwork)
        val cachedImage = retryPolicy.get(key)
        if (cachedImage != null) {
            return cachedImage
        }
        // A recent failure for this key is not retried for five minutes
        val timestamp = failedAt.get(key)
        if (timestamp != null && SystemClock.elapsedRealtime() - timestamp < 300000) {
            return null
        }
        val loader = ArtworkFetchContinuation(applicationContext, artwork, AlbumArt.DEFAULT_SIZE, 0)
        // Lazy start means a Deferred that loses the putIfAbsent race never runs its loader before
        // it is cancelled below.
        val deferred = scope.async(start = CoroutineStart.LAZY) { loader() as Bitmap? }
        val existing = inFlight.putIfAbsent(key, deferred)
        val job = if (existing == null) {
            // The two-argument remove drops the entry only while it still maps to this Deferred.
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
        // Only forced calls record the failure; unforced misses stay retryable right away.
        if (force) {
            failedAt.put(key, SystemClock.elapsedRealtime())
        }
        return value
    }
}

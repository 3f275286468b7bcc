/*
 * Turns bitmaps from ThumbnailCache into Compose ImageBitmaps. The suspending path may accept
 * stale cache entries. The synchronous path only looks up an already cached bitmap near
 * DEFAULT_SIZE. Both return null when no bitmap is found.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.util.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.media3.common.MediaItem

object ThumbnailLoader {
    // Default size: 512x512 px
    val DEFAULT_SIZE = Size(512, 512)

    // Large Size: 1024x1024 px
    val LARGE_SIZE = Size(1024, 1024)

    suspend fun loadThumbnail(context: Context, request: MediaItem, size: Size): ImageBitmap? {
        val bitmap = ThumbnailCache.loadThumbnail(context, request, size, allowStale = true)
        if (bitmap != null) {
            val holder = bitmap.asImageBitmap()
            // Asks Android to prepare the bitmap for drawing before the wrapped ImageBitmap is
            // first shown.
            bitmap.prepareToDraw()
            return holder
        }
        return null
    }

    fun loadThumbnailSync(request: MediaItem): ImageBitmap? {
        val cache = ThumbnailCache
        val bitmap = cache.findLargestCachedBitmap(cache, request, DEFAULT_SIZE)
        if (bitmap != null) {
            val holder = bitmap.asImageBitmap()
            bitmap.prepareToDraw()
            return holder
        }
        return null
    }
}

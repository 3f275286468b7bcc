/*
 * Fills Compose produceState scopes with artwork for one MediaItem. run shows PlaybackPanels'
 * quick thumbnail first, keeping the current value when that yields null, then overwrites it with
 * the ThumbnailCache load at PlaybackPanels.THUMBNAIL_SIZE using the application context;
 * runDefault makes a single ThumbnailLoader call at its default size.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.media3.common.MediaItem

class NowPlayingArtworkLoader(private val context: Context, private val artwork: MediaItem) {
    suspend fun run(state: ProduceStateScope<Bitmap?>): Any? {
        val initial = PlaybackPanels.loadThumbnail(artwork) ?: state.value
        state.value = initial
        val applicationContext = context.applicationContext
        state.value = ThumbnailCache.loadThumbnail(applicationContext, artwork, PlaybackPanels.THUMBNAIL_SIZE, true)
        return Unit
    }

    suspend fun runDefault(state: ProduceStateScope<ImageBitmap?>): Any? {
        val size = ThumbnailLoader.DEFAULT_SIZE
        state.value = ThumbnailLoader.loadThumbnail(context, artwork, size)
        return Unit
    }
}

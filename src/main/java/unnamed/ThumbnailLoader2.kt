package unnamed

import android.content.Context
import android.graphics.Bitmap

class ThumbnailLoader2(private val context: Context, private val artwork: ArtworkRequest) {
    suspend fun run(state: ThumbnailState): Any? {
        // Publishes a quick thumbnail, or keeps the previous one, before the slower cache load.
        val initial = PlaybackPanels.loadThumbnail(artwork) ?: state.backingState.value as Bitmap?
        state.value = initial
        val applicationContext = context.applicationContext
        // The cache result overwrites it, even when null.
        state.value = ThumbnailCache.instance.loadThumbnail(applicationContext, artwork, PlaybackPanels.THUMBNAIL_SIZE, true)
        return Unit
    }

    suspend fun runDefault(state: ThumbnailState): Any? {
        val size = MusicUiComponents.coverSize
        state.value = ThumbnailLoader.loadThumbnail(context, artwork, size)
        return Unit
    }
}

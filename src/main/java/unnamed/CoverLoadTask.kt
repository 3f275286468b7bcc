package unnamed

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.graphics.ImageBitmap
import androidx.media3.common.MediaItem

/**
 * The produceState producer of a search row's album cover: the song's thumbnail at
 * MusicUiComponents.coverBitmapSize (128x128), or null (the default cover stays).
 */
class CoverLoadTask(
    val context: Context,
    val song: MediaItem
) : suspend (ProduceStateScope<ImageBitmap?>) -> Unit {

    override suspend fun invoke(scope: ProduceStateScope<ImageBitmap?>) {
        scope.value = ThumbnailLoader.loadThumbnail(context, song, MusicUiComponents.coverBitmapSize)
    }
}

@file:JvmName("AppMusicUtilsBridges")

package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.ProduceStateScope
import androidx.media3.common.MediaItem

/**
 * The produceState producer of the now-playing bar's artwork: the cached thumbnail first (or the
 * previous picture), then the thumbnail cache's load.
 */
fun nowPlayingArtworkProducer(request: MediaItem, context: Context): suspend ProduceStateScope<Bitmap?>.() -> Unit =
    { NowPlayingArtworkLoader(context, request).run(this) }

/*
 * Turns the bar snapshot's current song into a bitmap state: it resolves the song's audio URI,
 * then decodes a thumbnail on the IO dispatcher.
 */
package unnamed

import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the playback bar's artwork for the bar's current song, off the main thread. */
class ArtworkProducer(@JvmField val context: Context, @JvmField val barSnapshot: MutableState<Any?>, completion: Continuation<*>?, @JvmField val kind: Int) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        val item = (barSnapshot.value as LegacyPlaybackBarSnapshot).mediaItem ?: return
        // The item's own URI comes first; otherwise a numeric media id, such as " 42 " trimmed to
        // 42, is appended to audioUri().
        val uri = item.localConfiguration?.uri
            ?: item.mediaId.trim().toLongOrNull()?.let { ContentUris.withAppendedId(audioUri(), it) }
        val bitmap: Bitmap? = withContext(Dispatchers.IO) {
            MusicUtils.loadArtwork(context, uri, PlaybackPanels.THUMBNAIL_SIZE)
        }
        // A failed load keeps the produced value as it was.
        if (bitmap != null) {
            scope.value = bitmap
        }
    }
}

package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * An audio file opened from another app (ExternalAudioLaunchRequest): once the player is there it
 * plays the file alone, titled with its display name (or the unknown-title text), opens the
 * player page and reports the request id as handled. The item's media id is the file's URI, so
 * the screens treat it as an external song (MediaStoreViews.isExternal).
 */
class ArgumentsEffect(
    @JvmField val request: ExternalAudioLaunchRequest?,
    @JvmField val player: Player?,
    @JvmField val unknownTitle: String,
    @JvmField val onHandled: (Any?) -> Any?,
    @JvmField val optionsVisible: MutableState<Any?>,
    @JvmField val context: Context,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = request ?: return
        val player = player ?: return
        val title = request.displayName?.takeIf { it.isNotBlank() } ?: unknownTitle
        val item = MediaItem.Builder()
            .setMediaId(request.uri.toString())
            .setUri(request.uri)
            .setMimeType(request.mimeType)
            .setMediaMetadata(MediaMetadata.Builder().setTitle(title).setIsPlayable(true).setIsBrowsable(false).build())
            .build()
        player.setMediaItem(item)
        player.prepare()
        player.play()
        optionsVisible.value = true
        onHandled(request.requestId)
    }
}

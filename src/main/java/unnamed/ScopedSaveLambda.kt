package unnamed

import androidx.compose.runtime.State
import androidx.media3.common.MediaItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The eye toggle of a folder row has finished (folder key, hidden): the folder is marked hidden
 * (or shown) and its songs are added to the library exclusions when it was hidden, or taken out of
 * them when shown again; the host is then told which media ids changed.
 */
class ScopedSaveLambda(
    @JvmField val scope: CoroutineScope,
    @JvmField val itemsState: State<Any?>,
    @JvmField val settings: SettingsRepository,
    @JvmField val onChanged: (Any?) -> Any?,
) : BinaryOperation {

    override fun apply(first: Any?, second: Any?): Any? {
        val folder = PathUtils.normalize(first as String)
        val hidden = second as Boolean
        val ids = (itemsState.value as List<*>).mapNotNull { item ->
            val song = item as MediaItem
            val path = song.mediaMetadata.extras?.getString("com.draberen.music.extra.RELATIVE_PATH")
            if (path != null && PathUtils.normalize(path) == folder) song.mediaId else null
        }.toSet()
        scope.launch {
            settings.setFolderHidden(folder, hidden)
            if (hidden) {
                settings.updateFavorites(ids, false)
            } else {
                settings.removeFavorites(ids, false)
            }
            onChanged(ids)
        }
        return Unit
    }
}

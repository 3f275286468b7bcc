package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap

/** Restarts SongListItem with the arguments of the call that recorded it. */
class SongListItemRecomposer(
    private val title: String?,
    private val theme: Lyrics?,
    private val lyricsListState: List<*>?,
    private val lyricsItem: Long,
    private val onItemQuickSelect: Function0<Any?>?,
    private val modifier: Modifier?,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // Bit 0 forces the restarted call to run its body.
        PlayingDiscComposables.SongListItem(
            title, theme, lyricsListState, lyricsItem, onItemQuickSelect, modifier,
            composer, changed or 1
        )
    }
}

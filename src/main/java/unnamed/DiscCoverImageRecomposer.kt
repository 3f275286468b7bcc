package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap

/** Restarts DiscCoverImage with the arguments of the call that recorded it. */
class DiscCoverImageRecomposer(
    private val cover: ImageBitmap?,
    private val coverSize: Float,
    private val rotation: MutableFloatState?,
    private val modifier: Modifier?,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // Bit 0 forces the restarted call to run its body.
        PlayingDiscComposables.DiscCoverImage(
            cover, coverSize, rotation, modifier,
            composer, changed or 1
        )
    }
}

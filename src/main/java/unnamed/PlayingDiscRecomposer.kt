package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap

/** Restarts PlayingDisc with the arguments of the call that recorded it. */
class PlayingDiscRecomposer(
    private val cover: ImageBitmap?,
    private val rotating: Boolean,
    private val spinDuration: Float,
    private val spinSpeed: Float,
    private val hideCenter: Boolean,
    private val discSize: Float,
    private val modifier: Modifier?,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // Bit 0 forces the restarted call to run its body.
        PlayingDiscComposables.PlayingDisc(
            cover, rotating, spinDuration, spinSpeed, hideCenter, discSize, modifier,
            composer, changed or 1
        )
    }
}

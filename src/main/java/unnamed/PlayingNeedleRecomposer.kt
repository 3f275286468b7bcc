package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap

/** Restarts PlayingNeedle with the arguments of the call that recorded it. */
class PlayingNeedleRecomposer(
    private val needleAngle: Float,
    private val liftFraction: Float,
    private val needleAreaWidth: Float,
    private val modifier: Modifier?,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // Bit 0 forces the restarted call to run its body.
        PlayingDiscComposables.PlayingNeedle(
            needleAngle, liftFraction, needleAreaWidth, modifier,
            composer, changed or 1
        )
    }
}

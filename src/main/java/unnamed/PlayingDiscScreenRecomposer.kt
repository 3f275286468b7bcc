/*
 * Keeps the arguments of one PlayingDiscScreen call so that it can be run again with exactly those
 * values. The fields follow PlayingDiscScreen's parameter order and are passed positionally, so
 * any change to that signature must be repeated here in the same order. Unlike in
 * PlayingDiscContainerRecomposer, every callback field and the modifier are nullable and are
 * handed on unchanged, so a restarted screen gets null wherever the recorded call had none.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap

/** Restarts PlayingDiscScreen with the arguments of the call that recorded it. */
class PlayingDiscScreenRecomposer(
    private val discSize: Float,
    private val needleAreaWidth: Float,
    private val position: Long,
    private val duration: Long,
    private val seekEnabled: Boolean,
    private val hideCenter: Boolean,
    private val cover: ImageBitmap?,
    private val needleDown: Boolean,
    private val isPlaying: Boolean,
    private val dragMode: DiscDragMode,
    private val scratchPosition: Long?,
    private val needleAngleOverride: Float?,
    private val needleLifted: Boolean,
    private val spinSpeed: Float,
    private val songKey: String?,
    private val onDiscClick: Function0<Any?>?,
    private val onDiscLongClick: Function0<Any?>?,
    private val onSeekStart: Function2<Any?, Any?, Any?>?,
    private val onSeekChange: Function2<Any?, Any?, Any?>?,
    private val onSeekFinish: Function2<Any?, Any?, Any?>?,
    private val onNeedleRelease: Function0<Any?>?,
    private val onScratchStart: Function2<Any?, Any?, Any?>?,
    private val onScratchMove: Function2<Any?, Any?, Any?>?,
    private val onScratchEnd: Function2<Any?, Any?, Any?>?,
    private val onScratchCancel: Function0<Any?>?,
    private val modifier: Modifier?,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The composer's int argument is unused. The saved changed value is passed with bit 0 ORed in,
     * so 0 becomes 1 and 3 stays 3.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // Bit 0 forces the restarted call to run its body.
        PlayingDiscComposables.PlayingDiscScreen(
            discSize, needleAreaWidth, position, duration, seekEnabled, hideCenter, cover, needleDown, isPlaying, dragMode, scratchPosition, needleAngleOverride, needleLifted, spinSpeed, songKey, onDiscClick, onDiscLongClick, onSeekStart, onSeekChange, onSeekFinish, onNeedleRelease, onScratchStart, onScratchMove, onScratchEnd, onScratchCancel, modifier,
            composer, changed or 1
        )
    }
}

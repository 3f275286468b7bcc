package unnamed

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.roundToLong

/**
 * The progress bar's drag gesture (PlayerControlsKt.ProgressBar). A horizontal drag starts the
 * thumb where playback stands (progress) and moves it by the dragged distance over the bar's width
 * in px (barWidth, kept by the bar's size listener), showing it through progressOverride. On
 * release onScrub gets the new position in ms (totalMs times the fraction) and the override goes
 * back to NaN (no drag); a cancelled drag only clears the override.
 */
class ProgressDragHandler(
    private val totalMs: Long,
    private val onScrub: (Long) -> Unit,
    private val barWidth: MutableIntState,
    private val progressOverride: MutableFloatState,
    private val progress: Float,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectHorizontalDragGestures(
            onDragStart = { progressOverride.floatValue = progress },
            onDragEnd = {
                val fraction = progressOverride.floatValue
                progressOverride.floatValue = Float.NaN
                if (!fraction.isNaN()) {
                    onScrub((totalMs * fraction).roundToLong())
                }
            },
            onDragCancel = { progressOverride.floatValue = Float.NaN },
        ) { change, dragAmount ->
            change.consume()
            val width = barWidth.intValue
            if (width > 0) {
                progressOverride.floatValue = (progressOverride.floatValue + dragAmount / width).coerceIn(0.0f, 1.0f)
            }
        }
    }
}

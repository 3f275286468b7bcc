@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

class SliderValueLambda(
    @JvmField val slider: ComposeScrollCaptureCallback,
) : suspend (Float) -> Float {

    override suspend fun invoke(amount: Float): Float {
        // The callback keeps its semantics node private.
        val target = readHiddenField(slider, "node") as SemanticsNode
        val config = target.config
        val action = config.getOrNull(SemanticsActions.ScrollByOffset)
        // A missing OFFSET_ACTION throws IllegalStateException.
        val handler = action ?: throw IllegalStateException("Required value was null.")
        val range = target.config[SemanticsProperties.VerticalScrollAxisRange]
        // Packs x = 0 into the high half and the amount into the low half.
        // For example, amount 1.5f packs to 0x000000003FC00000: x is 0.0f in the high bits and
        // 1.5f in the low bits.
        val offset = Offset(0.0f, amount)
        val result = handler.invoke(offset)
        // The low 32 bits of the handler's result are read back as the float it consumed.
        val consumed = result.y
        return consumed
    }
}

package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

class DelayedCollector(private val flow: suspend (PressGestureScope, Offset) -> Unit, private val lock: PressGestureScope, private val item: PointerInputChange) {
    suspend fun collect() {
        // Wraps the item's current packed position in an Offset before calling flow.
        val c = item.position.packedValue
        val pc = Offset(c)
        flow(lock, pc)
    }
}

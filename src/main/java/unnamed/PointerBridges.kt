@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("PointerBridges")

package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.SelectionHandleInfo
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.input.pointer.MatrixPositionCalculator
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.unit.Velocity

/** Owner.localToScreen(Matrix) (value-class-mangled): maps the matrix into screen space. */
fun localToScreen(owner: Any, values: FloatArray) {
    (owner as MatrixPositionCalculator).localToScreen(Matrix(values))
}

/** VelocityTracker.calculateVelocity(Velocity) for a maximum (x, y); the result packed as Velocity packs it. */
fun calculateVelocity(tracker: VelocityTracker, maximumX: Float, maximumY: Float): Long {
    val velocity = tracker.calculateVelocity(Velocity(maximumX, maximumY))
    return (velocity.x.toRawBits().toLong() shl 32) or (velocity.y.toRawBits().toLong() and 0xFFFFFFFFL)
}

/** Velocity.toString() of (x, y). */
fun describeVelocity(x: Float, y: Float): String = Velocity(x, y).toString()

/** SelectionHandleInfo of a visible cursor handle at a packed Offset, anchored in the middle. */
fun cursorHandleInfo(position: Long): Any =
    SelectionHandleInfo(
        Handle.Cursor,
        Offset(Float.fromBits((position shr 32).toInt()), Float.fromBits(position.toInt())),
        SelectionHandleAnchor.Middle,
        true,
    )

package unnamed

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** Canvas block that draws the 60-pixel square at (x, y) of the record bitmap over the whole canvas. */
class LpCenterDrawer(
    private val bitmap: ImageBitmap,
    private val x: Int,
    private val y: Int,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        draw.drawImage(
            bitmap,
            srcOffset = IntOffset(x, y),
            srcSize = IntSize(60, 60),
            dstSize = IntSize(draw.size.width.toInt(), draw.size.height.toInt())
        )
        return Unit
    }
}

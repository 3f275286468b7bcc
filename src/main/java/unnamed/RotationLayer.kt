package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.GraphicsLayerScope

/** graphicsLayer block that turns the layer by the current angle of the disc. */
class RotationLayer(private val rotation: MutableFloatState?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val layer = scope as GraphicsLayerScope
        if (rotation != null) {
            layer.rotationZ = rotation.floatValue
        }
        return Unit
    }
}

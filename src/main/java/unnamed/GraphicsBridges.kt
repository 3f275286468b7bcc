@file:JvmName("GraphicsBridges")

package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.TextRange

/** Marks the node as an image (`role = Role.Image`); the Role setter is value-class mangled. */
fun setRoleImage(receiver: SemanticsPropertyReceiver) {
    receiver.role = Role.Image
}

/** `scaleIn(animationSpec, initialScale)` with the default (center) transform origin. */
fun scaleInTransition(animationSpec: FiniteAnimationSpec<Float>, initialScale: Float): EnterTransition =
    androidx.compose.animation.scaleIn(animationSpec, initialScale)

/** `scaleOut(animationSpec, targetScale)` with the default (center) transform origin. */
fun scaleOutTransition(animationSpec: FiniteAnimationSpec<Float>, targetScale: Float): ExitTransition =
    androidx.compose.animation.scaleOut(animationSpec, targetScale)

/** A boxed `TextRange(start, end)`, as a Saver restores it. */
fun boxedTextRange(start: Int, end: Int): Any = TextRange(start, end)

/** The DrawScope's size as a packed Size. */
fun drawScopeSize(scope: DrawScope): Long = scope.size.packedValue

/** Size minus Offset, both packed: what DrawScope.drawRect passes as the default size. */
fun offsetSize(size: Long, offset: Long): Long =
    Size(Size(size).width - Offset(offset).x, Size(size).height - Offset(offset).y).packedValue

/**
 * A fill Paint with brush applied over the scope's size at alpha, as DrawScope.drawRect(brush)
 * configures it (no color filter, default blend mode).
 */
fun configurePaint(scope: DrawScope, brush: Brush, style: DrawStyle, alpha: Float): Paint {
    val paint = Paint()
    paint.style = if (style is Stroke) PaintingStyle.Stroke else PaintingStyle.Fill
    brush.applyTo(scope.size, paint, alpha)
    return paint
}

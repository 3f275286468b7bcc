package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Measure block of MusicUtils.alignedBox (BoxWithConstraints): composes the content with the
 * incoming constraints in its scope, then measures it with the Box policy.
 */
class BoxMeasureLambda(
    @JvmField val policy: MeasurePolicy,
    @JvmField val content: Function3<Any?, Composer, Int, Unit>,
) : BinaryOperation {
    override fun apply(first: Any?, second: Any?): Any? {
        val scope = first as SubcomposeMeasureScope
        val constraints = second as Constraints
        val boxScope = AppMusicUtilsInternals.boxWithConstraintsScope(scope, second)
        val measurables = scope.subcompose(Unit) { content.invoke(boxScope, currentComposer, 0) }
        return with(policy) { scope.measure(measurables, constraints) }
    }
}

@file:JvmName("ComposeUiBridges")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.requireCoordinator
import androidx.compose.ui.spatial.RelativeLayoutBounds
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.round
import androidx.compose.ui.window.PopupPositionProvider

// Java can't call or implement Compose members whose parameters or results are value classes
// (their JVM names are mangled, e.g. measure-BRTryo0). These bridges take and return the raw
// packed values instead: Long for Constraints, Offset, IntOffset, IntSize, Size and CornerRadius;
// Float for Dp.

// Constraints (packed long)

fun constraintsMinWidth(constraints: Long): Int = Constraints(constraints).minWidth

fun constraintsMaxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

fun constraintsMinHeight(constraints: Long): Int = Constraints(constraints).minHeight

fun constraintsMaxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

fun constraintsEqual(first: Long, second: Long): Boolean = Constraints(first) == Constraints(second)

fun constrainWidth(constraints: Long, width: Int): Int = Constraints(constraints).constrainWidth(width)

fun constrainHeight(constraints: Long, height: Int): Int = Constraints(constraints).constrainHeight(height)

// Offset, IntOffset, CornerRadius (packed longs)

fun offsetPlus(first: Long, second: Long): Long = (Offset(first) + Offset(second)).packedValue

fun offsetRound(offset: Long): Long = Offset(offset).round().packedValue

fun intOffsetEqual(first: Long, second: Long): Boolean = IntOffset(first) == IntOffset(second)

fun cornerRadiusToString(radius: Long): String = CornerRadius(radius).toString()

// Layout

fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))

/** LayoutCoordinates.size as a packed IntSize. */
fun coordinatesSize(coordinates: LayoutCoordinates): Long = coordinates.size.packedValue

/** target.localPositionOf(source, relativeToSource), Offsets packed. */
fun localPositionOf(target: LayoutCoordinates, source: LayoutCoordinates, relativeToSource: Long): Long =
    target.localPositionOf(source, Offset(relativeToSource)).packedValue

/** The coordinator of the nearest node of the kind whose mask is given (2 = layout). Internal
 * because NodeCoordinator is; Java calls it as is. */
internal fun requireCoordinator(node: DelegatableNode, kindMask: Int): NodeCoordinator =
    node.requireCoordinator(NodeKind<Any>(kindMask))

/**
 * The layout bounds handed to an onLayoutRectChanged callback: topLeft and bottomRight packed as
 * IntOffsets, the window and screen offsets, the window size and the view-to-window matrix.
 */
fun relativeLayoutBounds(
    topLeft: Long,
    bottomRight: Long,
    windowOffset: Long,
    screenOffset: Long,
    windowSize: Long,
    viewToWindowMatrix: FloatArray?,
    node: DelegatableNode,
): RelativeLayoutBounds =
    RelativeLayoutBounds(
        topLeft,
        bottomRight,
        IntOffset(windowOffset),
        IntOffset(screenOffset),
        windowSize,
        viewToWindowMatrix?.let { Matrix(it) },
        node,
    )

/** PopupPositionProvider.calculatePosition with packed IntSizes; returns the packed IntOffset. */
fun calculatePosition(
    provider: PopupPositionProvider,
    anchorBounds: IntRect,
    windowSize: Long,
    layoutDirection: LayoutDirection,
    popupContentSize: Long,
): Long = provider.calculatePosition(anchorBounds, IntSize(windowSize), layoutDirection, IntSize(popupContentSize)).packedValue

// Adapters: implement a Compose interface whose abstract members are mangled, and hand Java an
// abstract method with raw values instead.

/** A MeasurePolicy whose measure takes the constraints as a packed long. */
abstract class RawMeasurePolicy : MeasurePolicy {
    final override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables, constraints.value)

    abstract fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult
}

/**
 * LayoutNode.NoIntrinsicsMeasurePolicy with a raw-constraints measure: every intrinsic throws
 * IllegalStateException(error), as there. javac can't extend the real class (its intrinsics return
 * Nothing, a Void to Java), so this one implements MeasurePolicy the same way.
 */
abstract class RawNoIntrinsicsMeasurePolicy(private val error: String) : MeasurePolicy {
    final override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables, constraints.value)

    abstract fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        throw IllegalStateException(error)

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        throw IllegalStateException(error)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<IntrinsicMeasurable>, height: Int): Int =
        throw IllegalStateException(error)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<IntrinsicMeasurable>, width: Int): Int =
        throw IllegalStateException(error)
}

/** A Modifier.Node that is a LayoutModifierNode, measured with the constraints as a packed long. */
abstract class RawLayoutModifierNode : Modifier.Node(), LayoutModifierNode {
    final override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        measure(this, measurable, constraints.value)

    abstract fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult
}

/** PaddingValues whose sides are Dp values given as floats. */
abstract class RawPaddingValues : PaddingValues {
    final override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp = Dp(leftPadding(layoutDirection))

    final override fun calculateTopPadding(): Dp = Dp(topPadding())

    final override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp = Dp(rightPadding(layoutDirection))

    final override fun calculateBottomPadding(): Dp = Dp(bottomPadding())

    abstract fun leftPadding(layoutDirection: LayoutDirection): Float

    abstract fun topPadding(): Float

    abstract fun rightPadding(layoutDirection: LayoutDirection): Float

    abstract fun bottomPadding(): Float
}

/** A Shape whose outline is created from the size as a packed long. */
abstract class RawShape : Shape {
    final override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        create(size.packedValue, layoutDirection, density)

    abstract fun create(size: Long, layoutDirection: LayoutDirection, density: Density): Outline
}

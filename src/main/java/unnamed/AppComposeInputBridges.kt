@file:JvmName("AppComposeInputBridges")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.SpringSimulation
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.input.pointer.HitPathTracker
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.InternalPointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEvent
import androidx.compose.ui.input.pointer.PositionCalculator
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.node.HitTestResult
import androidx.compose.ui.node.LayoutNode
import java.lang.reflect.Method

/**
 * Java-callable forms of the Compose input, animation and text functions the app-compose input
 * files use: value-class-mangled functions take raw values, and members the libraries keep private
 * are reached by reflection under their real names.
 */

private fun privateMethod(owner: String, name: String, vararg types: Class<*>): Method {
    val m = Class.forName(owner).getDeclaredMethod(name, *types)
    m.isAccessible = true
    return m
}

private val doAnimationFrameWithScaleMethod: Method by lazy {
    privateMethod(
        "androidx.compose.animation.core.SuspendAnimationKt",
        "doAnimationFrameWithScale",
        AnimationScope::class.java,
        java.lang.Long.TYPE,
        java.lang.Float.TYPE,
        Animation::class.java,
        AnimationState::class.java,
        Function1::class.java,
    )
}

/**
 * animation-core's private SuspendAnimationKt.doAnimationFrameWithScale: moves [scope] to the frame
 * at [frameTimeNanos] with the elapsed time scaled by [durationScale], copies it into [state] and
 * passes it to [block].
 */
fun doAnimationFrameWithScale(
    scope: AnimationScope<*, *>,
    frameTimeNanos: Long,
    durationScale: Float,
    animation: Animation<*, *>,
    state: AnimationState<*, *>,
    block: Function1<*, *>,
) {
    try {
        doAnimationFrameWithScaleMethod.invoke(null, scope, frameTimeNanos, durationScale, animation, state, block)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }
}

/** foundation's AwaitPointerEventScope.drag(PointerId, onDrag), with the pointer id as a raw Long. */
suspend fun AwaitPointerEventScope.dragPointer(
    pointerId: Long,
    onDrag: (PointerInputChange) -> Unit,
): Boolean = drag(PointerId(pointerId), onDrag)

/**
 * foundation's AwaitPointerEventScope.awaitTouchSlopOrCancellation(PointerId, onTouchSlopReached),
 * with the pointer id as a raw Long.
 */
suspend fun AwaitPointerEventScope.awaitTouchSlop(
    pointerId: Long,
    onTouchSlopReached: (PointerInputChange, Offset) -> Unit,
): PointerInputChange? = awaitTouchSlopOrCancellation(PointerId(pointerId), onTouchSlopReached)

/**
 * animation-core's SpringSimulation.updateValues (internal, value-class-mangled): the packed Motion,
 * value in the high 32 bits and velocity in the low 32.
 */
fun springUpdateValues(spring: SpringSimulation, lastDisplacement: Float, lastVelocity: Float, timeElapsed: Long): Long =
    spring.updateValues(lastDisplacement, lastVelocity, timeElapsed).packedValue

/** PointerInputChange.position as the packed Offset. */
fun pointerPosition(change: PointerInputChange): Long = change.position.packedValue

/** PointerInputChange.id as the raw PointerId value. */
fun pointerId(change: PointerInputChange): Long = change.id.value

/** PointerInputChange.type as the raw PointerType value. */
fun pointerType(change: PointerInputChange): Int = change.type.value

/** LayoutNode.hitTest (internal, value-class-mangled) with raw position and pointer type. */
fun hitTest(node: LayoutNode, position: Long, result: HitTestResult, pointerType: Int, isInLayer: Boolean) =
    node.hitTest(Offset(position), result, PointerType(pointerType), isInLayer)

/** HitPathTracker.addHitPath (value-class-mangled) with the raw pointer id. */
fun addHitPath(tracker: HitPathTracker, pointerId: Long, nodes: List<androidx.compose.ui.Modifier.Node>, isTouchEvent: Boolean) =
    tracker.addHitPath(PointerId(pointerId), nodes, isTouchEvent)

/**
 * PointerInputChangeEventProducer.produce: the producer class is private to
 * PointerInputEventProcessor.kt, so [producer] is typed Any and the method is found by name.
 */
fun producePointerEvent(producer: Any, event: PointerInputEvent, positionCalculator: PositionCalculator): InternalPointerEvent {
    val m = producer.javaClass.getDeclaredMethod("produce", PointerInputEvent::class.java, PositionCalculator::class.java)
    m.isAccessible = true
    try {
        return m.invoke(producer, event, positionCalculator) as InternalPointerEvent
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }
}

/** SendChannel.trySend (value-class-mangled): whether the element was accepted. */
fun channelTrySend(channel: kotlinx.coroutines.channels.SendChannel<Any?>, element: Any?): Boolean =
    channel.trySend(element).isSuccess

/** Boxes a packed Offset. */
fun boxOffset(packed: Long): Any = Offset(packed)

/** The packed value of a boxed Offset. */
fun unboxOffset(offset: Any?): Long = (offset as Offset).packedValue

/** Boxes a packed DpSize. */
fun boxDpSize(packed: Long): Any = androidx.compose.ui.unit.DpSize(packed)

/** IntSize.toSize() on packed values. */
fun intSizeToSize(size: Long): Long = androidx.compose.ui.unit.IntSize(size).toSize().packedValue

/** Density.toDpSize(Size) on packed values. */
fun toDpSize(density: androidx.compose.ui.unit.Density, size: Long): Long =
    with(density) { androidx.compose.ui.geometry.Size(size).toDpSize() }.packedValue

/** PlatformMagnifier.size as the packed IntSize. */
fun magnifierSize(magnifier: androidx.compose.foundation.PlatformMagnifier): Long = magnifier.size.packedValue

/** PlatformMagnifier.update with packed offsets. */
fun magnifierUpdate(magnifier: androidx.compose.foundation.PlatformMagnifier, sourceCenter: Long, magnifierCenter: Long, zoom: Float) =
    magnifier.update(Offset(sourceCenter), Offset(magnifierCenter), zoom)

/**
 * A new AnimatedContentTransitionScopeImpl.SizeModifierNode (package-private in animation) from
 * its size animation, size transform state and scope.
 */
fun newSizeModifierNode(sizeAnimation: Any?, sizeTransform: Any?, scope: Any?): androidx.compose.ui.Modifier.Node {
    val c = Class.forName("androidx.compose.animation.AnimatedContentTransitionScopeImpl\$SizeModifierNode")
    val ctor = c.declaredConstructors.first { it.parameterTypes.size == 3 }
    ctor.isAccessible = true
    return ctor.newInstance(sizeAnimation, sizeTransform, scope) as androidx.compose.ui.Modifier.Node
}

/**
 * A Modifier.Node that is told its measured size: LayoutAwareModifierNode.onRemeasured
 * (value-class-mangled) forwarded to [setFrameTime] with the packed IntSize.
 */
abstract class RawLayoutAwareNode : androidx.compose.ui.Modifier.Node(), androidx.compose.ui.node.LayoutAwareModifierNode {
    final override fun onRemeasured(size: androidx.compose.ui.unit.IntSize) = setFrameTime(size.packedValue)

    abstract fun setFrameTime(frameTime: Long)
}

/**
 * Whether [positionInRoot] lies inside [node]'s bounds in the root, measured from its position
 * in the root and its last remeasured [size] (the library's private DragAndDropNode contains).
 */
fun containsPoint(node: androidx.compose.ui.Modifier.Node, size: Long, positionInRoot: Long): Boolean {
    if (!node.node.isAttached) return false
    val coordinates = node.requireLayoutNode().coordinates
    if (!coordinates.isAttached) return false
    val bounds = androidx.compose.ui.unit.IntSize(size)
    val nodePosition = coordinates.positionInRoot()
    val position = Offset(positionInRoot)
    return position.x in nodePosition.x..(nodePosition.x + bounds.width) &&
        position.y in nodePosition.y..(nodePosition.y + bounds.height)
}

/** The library's ContextMenuColors (value-class-mangled constructor) for the tree's copy. */
fun contextMenuColors(colors: ContextMenuColors): androidx.compose.foundation.contextmenu.ContextMenuColors =
    androidx.compose.foundation.contextmenu.ContextMenuColors(
        androidx.compose.ui.graphics.Color(colors.backgroundColor.toULong()),
        androidx.compose.ui.graphics.Color(colors.textColor.toULong()),
        androidx.compose.ui.graphics.Color(colors.iconColor.toULong()),
        androidx.compose.ui.graphics.Color(colors.disabledTextColor.toULong()),
        androidx.compose.ui.graphics.Color(colors.disabledIconColor.toULong()),
    )

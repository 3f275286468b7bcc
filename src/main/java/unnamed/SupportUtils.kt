@file:JvmName("SupportUtils")

package unnamed

import android.graphics.Path
import android.graphics.Rect
import android.os.Build
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.util.Collections
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.spring
import androidx.compose.ui.MotionDurationScale
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.media3.common.util.ParsableByteArray
import kotlin.jvm.internal.Ref
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Wraps any value in a singleton Set.
 */
fun toSingleton(value: Any?): Set<Any?> = Collections.singleton(value)

/**
 * Copies the current state of [source] into [target]: value, velocity, frame times and running flag.
 */
fun applyAnimationState(source: AnimationScope<*, *>, target: AnimationState<*, *>) {
    val value = source.value
    SupportUtilsAccess.setValue(target, value)
    val velocity = target.velocityVector
    val sourceVelocity = source.velocityVector
    // The loop runs over the target vector's size and copies element by element, so the source
    // vector must hold at least that many entries. The target's vector instance is not replaced.
    val size = SupportUtilsAccess.size(velocity)
    for (index in 0 until size) {
        SupportUtilsAccess.set(velocity, index, SupportUtilsAccess.get(sourceVelocity, index))
    }
    SupportUtilsAccess.setFinishedTimeNanos(target, source.finishedTimeNanos)
    SupportUtilsAccess.setLastFrameTimeNanos(target, source.lastFrameTimeNanos)
    SupportUtilsAccess.setRunning(target, source.isRunning)
}

/**
 * Walks the semantics tree below [root] and adds to [result] every node that has non-empty bounds,
 * a scroll action and a scroll range with a positive maximum, tagged with its nesting depth.
 *
 * Hidden nodes and nodes carrying the excluded key are skipped together with their children.
 *
 * @param root the node whose descendants are visited
 * @param depth the nesting depth of [root]
 * @param result the collector the found nodes are added to
 */
fun collectSemanticsNodes(root: LayoutNode2, depth: Int, result: SemanticsCollector) {
    // Plain nodes use an explicit stack. Children are pushed at the end and popped from the end,
    // so the last child is visited first.
    val stack = ObjectVector(arrayOfNulls<LayoutNode2>(16))
    var current = root.getChildren(false, false)
    while (true) {
        stack.addAll(stack.size, current)
        while (true) {
            val size = stack.size
            if (size == 0) return

            val child = stack.removeAt(size - 1) as LayoutNode2

            val hidden = UiUtils.isHidden(child)
            val semConfig = child.config
            val props = semConfig.props

            if (hidden || props.contains(SemanticsProperties.excluded)) continue

            // Every visible, non-excluded node must have a coordinator; otherwise the walk stops
            // with the error built by ExceptionFactory.illegalState.
            val container = child.findCoordinator()
                ?: throw ExceptionFactory.illegalState("Expected semantics node to have a coordinator.")

            val containerBounds = ComposeSupport.roundToIntRect(LayoutBounds.boundsOf(container, true))

            // Nodes with empty bounds are skipped
            if (containerBounds.left >= containerBounds.right || containerBounds.top >= containerBounds.bottom) continue

            // Only non-empty nodes get here. An empty or skipped node's children are never pushed,
            // so its whole subtree is dropped.
            val scrollAction = semConfig.props.get(SemanticsActions.scrollBy) as ClickCallback?
            val scrollRange = props.get(SemanticsProperties.scrollRange) as ScrollRange?

            if (scrollAction != null && scrollRange != null && (scrollRange.maxValue.invoke() as Number).toFloat() > 0.0f) {
                val childDepth: Int = 1 + depth
                result.add(ScrollCandidate(
                    child,
                    childDepth,
                    containerBounds,
                    container,
                ))
                // A candidate's subtree is searched by recursion at the deeper depth, not through
                // this stack, so a nested candidate reports depth + 2 and so on.
                collectSemanticsNodes(child, childDepth, result)
                continue
            }

            // Children of a non-scrolling node keep the current depth. The break returns to the
            // outer loop, which pushes them on top of the remaining stack.
            current = child.getChildren(false, false)
            break
        }
    }
}

/**
 * Creates a [RoundRect] whose four corners all use the corner radius packed in [value].
 */
fun createRoundRect(left: Float, top: Float, right: Float, bottom: Float, value: Long): RoundRect {
    // The packed radius holds float bits, x in the high 32 bits and y in the low 32 bits, and is
    // repacked in the same layout for every corner.
    val radiusX = java.lang.Float.intBitsToFloat((value shr 32).toInt())
    val radiusY = java.lang.Float.intBitsToFloat((value and 0xffffffffL).toInt())
    val cornerValue = (java.lang.Float.floatToRawIntBits(radiusX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(radiusY).toLong() and 0xffffffffL)
    return RoundRect(left, top, right, bottom, cornerValue, cornerValue, cornerValue, cornerValue)
}

/**
 * Walks the child chain of [start] to find the first node whose kind set includes [mask].
 * Returns null when no child carries [mask], or when a node of kind 2 is reached first.
 */
fun findNodeByMask(start: LayoutNode, mask: Int): ModifierNode? {
    var current = (start as ModifierNode).node.child
    if (current != null && (current.aggregateChildKindSet and mask) != 0) {
        while (current != null) {
            val kindSet = current.kindSet
            // Bit 2 is tested before mask, so a node carrying both returns null rather than
            // itself.
            if ((kindSet and 2) != 0) return null
            if ((kindSet and mask) != 0) return current
            current = current.child
        }
        return null
    }
    return null
}

/**
 * Runs [animation] frame by frame on [target], passing the animation state to [onFrame] on each frame.
 * [startTimeNanos] is the time of the first frame, or Long.MIN_VALUE to start on the next frame.
 * On cancellation the animation is marked as no longer running before the exception is rethrown.
 */
fun animateTo(
    target: AnimationState<Any?, AnimationVector>,
    animation: Animation<Any?, AnimationVector>,
    startTimeNanos: Long,
    onFrame: Function1<Any?, Any?>?,
    completion: Continuation<Any?>,
): Any? {
    // A set sign bit in label marks a resumed call of this function. The bit is cleared and the
    // saved continuation reused; otherwise a new one wraps completion.
    val continuation = if (completion is AnimateToContinuation && (completion.label and Int.MIN_VALUE) != 0) {
        completion.label -= Int.MIN_VALUE
        completion
    } else {
        AnimateToContinuation(completion)
    }
    val context = continuation.context
    val result = continuation.result
    val label = continuation.label
    val suspended = COROUTINE_SUSPENDED

    val ref: Ref.ObjectRef<Any?>
    val holder: AnimationState<Any?, AnimationVector>
    var source = animation
    var callback = onFrame
    var startValue: Any? = null
    var startVelocity: AnimationVector? = null

    // Label 0 is a fresh call. Labels 1 and 2 resume after the first-frame wait or a later frame
    // wait, restoring the fields saved before suspending.
    when (label) {
        0 -> {
            SupportUtilsAccess.throwOnFailure(result)
            startValue = animation.getValueFromNanos(0L)
            startVelocity = animation.getVelocityVectorFromNanos(0L)
            ref = Ref.ObjectRef()
            holder = target
        }
        1, 2 -> {
            ref = continuation.ref as Ref.ObjectRef<Any?>
            callback = continuation.onFrame as Function1<Any?, Any?>?
            source = continuation.source as Animation<Any?, AnimationVector>
            holder = continuation.holder as AnimationState<Any?, AnimationVector>
        }
        else -> {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    try {
        if (label == 0) {
            // On this path the first step waits for the clock's next frame, and ref.element is not
            // set here.
            if (startTimeNanos == Long.MIN_VALUE) {
                val scaleFactor = getScaleFactor(context)
                val mf = AnimationFirstFrameCallback(ref, startValue, animation, startVelocity, target, scaleFactor, onFrame)
                // Fields are saved before every possible suspension because locals do not survive
                // a resume.
                continuation.holder = target
                continuation.source = animation
                continuation.onFrame = onFrame
                continuation.ref = ref
                continuation.label = 1
                if (awaitAnimation(animation, mf, continuation) === suspended) return suspended
            } else {
                // With a known start time the state is built and advanced to that time at once, so
                // the first value is applied without waiting for the clock.
                val zc1 = SupportUtilsAccess.newScope(startValue, animation.typeConverter, startVelocity, startTimeNanos, animation.targetValue, startTimeNanos, true, ResetFlagAction(0, target))
                advanceAnimation(zc1, startTimeNanos, getScaleFactor(context), animation, target, onFrame)
                ref.element = zc1
            }
        } else {
            SupportUtilsAccess.throwOnFailure(result)
        }

        // One frame per iteration. The loop ends once a frame step clears isRunning, for example
        // when advanceAnimation sees the animation finish.
        while ((ref.element as AnimationScope<*, *>).isRunning) {
            val scaleFactor = getScaleFactor(continuation.context)
            val of = OffsetAction(ref, scaleFactor, source, holder, callback)
            continuation.holder = holder
            continuation.source = source
            continuation.onFrame = callback
            continuation.ref = ref
            continuation.label = 2
            if (awaitAnimation(source, of, continuation) === suspended) return suspended
        }
    } catch (e: CancellationException) {
        // ref.element can still be null here if cancellation came before any state was stored.
        val state = ref.element as AnimationScope<*, *>?
        if (state != null) {
            SupportUtilsAccess.setRunning(state, false)
        }
        val lastState = ref.element as AnimationScope<*, *>?
        if (lastState != null && lastState.lastFrameTimeNanos == holder.lastFrameTimeNanos) {
            SupportUtilsAccess.setRunning(holder, false)
        }
        throw e
    }

    return Unit
}

/**
 * Animates [holder] toward [targetValue] with [spec], continuing from its last frame time when
 * [sequential] is set and starting on the next frame otherwise.
 */
fun runAnimation(holder: AnimationState<Any?, AnimationVector>, targetValue: Float?, spec: AnimationSpec<Any?>, sequential: Boolean, onFrame: Function1<Any?, Any?>?, continuation: Continuation<Any?>): Any? {
    val value = holder.value
    val converter = holder.typeConverter
    val velocity = holder.velocityVector
    // The animation starts from the holder's current value and velocity.
    val animation = TargetBasedAnimation<Any?, AnimationVector>(spec, converter, value, targetValue, velocity)
    // With sequential, timing continues from the holder's last frame time. Otherwise
    // Long.MIN_VALUE makes animateTo wait for the next frame.
    val result = animateTo(holder, animation, if (sequential) holder.lastFrameTimeNanos else Long.MIN_VALUE, onFrame, continuation)
    if (result === COROUTINE_SUSPENDED) return result
    return Unit
}

/**
 * Calls [runAnimation], using a default spring spec when [defaults] has bit 2 set
 * and a default frame callback when it has bit 8 set.
 */
fun runAnimationWithDefaults(
    holder: AnimationState<Any?, AnimationVector>,
    targetValue: Float?,
    spec: SpringSpec<Any?>?,
    sequential: Boolean,
    onFrame: Function1<Any?, Any?>?,
    continuation: Continuation<Any?>,
    defaults: Int,
): Any? {
    return runAnimation(
        holder,
        targetValue,
        if ((defaults and 2) != 0) spring() else spec!!,
        sequential,
        if ((defaults and 8) != 0) DefaultCallback(2) else onFrame,
        continuation,
    )
}

/**
 * Returns [collection] when its map holds entries, otherwise the shared empty collection.
 */
fun orEmpty(collection: EntryCollection): EntryCollection {
    val map = collection.map
    map.normalize()
    if (map.size > 0) return collection
    return EntryCollection.EMPTY
}

/**
 * Waits for the next frame of the context's frame clock and runs [onFrame] with it.
 * Infinite animations run directly on the clock and fail when the context holds an infinite animation policy;
 * other animations run through a wrapped callback.
 */
fun awaitAnimation(source: Animation<*, *>, onFrame: Function1<Any?, Any?>, continuation: AnimateToContinuation): Any? {
    val context = continuation.context
    if (source.isInfinite) {
        if (context.get(InfiniteAnimationPolicy) == null) {
            return SupportUtilsAccess.withFrameNanos(context, onFrame, continuation)
        }
        PolicyFailures.raise()
        return null
    }
    val wrapped = FrameActionWrapper(onFrame, 6)
    return SupportUtilsAccess.withFrameNanos(context, wrapped, continuation)
}

/**
 * Whether [item] went down since the previous event and is not consumed.
 */
fun isNewPress(item: PointerInputChange): Boolean = !item.isConsumed && !item.previousPressed && item.pressed

/**
 * Whether [item] went down since the previous event, consumed or not.
 */
fun isNewPressIgnoringConsumed(item: PointerInputChange): Boolean = !item.previousPressed && item.pressed

/**
 * Whether [item] went up since the previous event and is not consumed.
 */
fun isRelease(item: PointerInputChange): Boolean = !item.isConsumed && item.previousPressed && !item.pressed

/**
 * Whether [item] went up since the previous event, consumed or not.
 */
fun isReleaseIgnoringConsumed(item: PointerInputChange): Boolean = item.previousPressed && !item.pressed

/**
 * Inserts into [group] a node for each child of [spec], copying the path and group attributes
 * and recursing into nested groups.
 */
fun buildGroup(group: GroupNode, spec: GroupSpec) {
    val children = spec.children
    val size = children.size
    for (i in 0 until size) {
        val child = children[i] as NodeSpec
        if (child is PathSpec) {
            val node = PathNode()
            node.pathData = child.pathData
            node.pathDirty = true
            node.invalidate()
            val fillType = child.fillType
            // Any fillType other than 1 falls back to WINDING.
            node.renderPath.path.fillType = if (fillType == 1) Path.FillType.EVEN_ODD else Path.FillType.WINDING
            node.invalidate()
            node.invalidate()
            node.fill = child.fill
            node.invalidate()
            node.fillAlpha = child.fillAlpha
            node.invalidate()
            node.stroke = child.stroke
            node.invalidate()
            node.strokeAlpha = child.strokeAlpha
            node.invalidate()
            node.strokeWidth = child.strokeWidth
            node.strokeDirty = true
            node.invalidate()
            node.strokeCap = child.strokeCap
            node.strokeDirty = true
            node.invalidate()
            node.strokeJoin = child.strokeJoin
            node.strokeDirty = true
            node.invalidate()
            node.strokeMiter = child.strokeMiter
            node.strokeDirty = true
            node.invalidate()
            node.trimStart = child.trimStart
            node.trimDirty = true
            node.invalidate()
            node.trimEnd = child.trimEnd
            node.trimDirty = true
            node.invalidate()
            node.trimOffset = child.trimOffset
            node.trimDirty = true
            node.invalidate()
            // Each node is inserted at its spec's index, so node order follows the spec's child
            // order.
            group.insertAt(i, node)
        } else if (child is GroupSpec) {
            val nested = GroupNode()
            nested.name = child.name
            nested.invalidate()
            nested.rotation = child.rotation
            nested.matrixDirty = true
            nested.invalidate()
            nested.scaleX = child.scaleX
            nested.matrixDirty = true
            nested.invalidate()
            nested.scaleY = child.scaleY
            nested.matrixDirty = true
            nested.invalidate()
            nested.translationX = child.translationX
            nested.matrixDirty = true
            nested.invalidate()
            nested.translationY = child.translationY
            nested.matrixDirty = true
            nested.invalidate()
            nested.pivotX = child.pivotX
            nested.matrixDirty = true
            nested.invalidate()
            nested.pivotY = child.pivotY
            nested.matrixDirty = true
            nested.invalidate()
            nested.clipPathData = child.clipPathData
            nested.clipPathDirty = true
            nested.invalidate()
            // The nested group is filled before it is inserted into the parent.
            buildGroup(nested, child)
            group.insertAt(i, nested)
        }
    }
}

/**
 * Moves [state] to the frame at [frameTimeNanos], scaling the elapsed time by [scale]
 * (a zero scale jumps to the end), copies the result into [holder] and passes [state] to [onFrame].
 */
fun advanceAnimation(
    state: AnimationScope<*, *>,
    frameTimeNanos: Long,
    scale: Float,
    source: Animation<*, *>,
    holder: AnimationState<*, *>,
    onFrame: Function1<Any?, Any?>?,
) {
    // Otherwise play time is elapsed time over scale: 16,000,000 ns elapsed at scale 2 gives
    // 8,000,000 ns.
    val playTimeNanos: Long = if (scale == 0.0f) {
        source.durationNanos
    } else {
        ((frameTimeNanos - state.startTimeNanos) / scale).toLong()
    }
    SupportUtilsAccess.setLastFrameTimeNanos(state, frameTimeNanos)
    val value = source.getValueFromNanos(playTimeNanos)
    SupportUtilsAccess.setValue(state, value)
    SupportUtilsAccess.setVelocityVector(state, source.getVelocityVectorFromNanos(playTimeNanos))
    if (source.isFinishedFromNanos(playTimeNanos)) {
        // The finish time is this frame's time, not the exact end of the duration.
        SupportUtilsAccess.setFinishedTimeNanos(state, state.lastFrameTimeNanos)
        SupportUtilsAccess.setRunning(state, false)
    }
    // The holder is updated after the state, so it receives this frame's value, velocity and
    // running flag.
    applyAnimationState(state, holder)
    // onFrame must be non-null here. A null throws NullPointerException after the holder has
    // already been updated.
    onFrame!!.invoke(state)
}

/**
 * Retrieves the scale factor from [context],
 * falling back to 1.0f when no [MotionDurationScale] is present.
 */
fun getScaleFactor(context: CoroutineContext): Float {
    val screen = context.get(MotionDurationScale) as MotionDurationScale?
    val scale = if (screen != null) screen.scaleFactor else 1.0f
    // Zero is accepted, and advanceAnimation then jumps to the end. Only negative scales are
    // rejected.
    if (scale >= 0.0f) return scale
    throw IllegalStateException("negative scale factor")
}

/**
 * Returns the last value reached when stepping from [value] toward [offset] by [stepSize],
 * or [offset] itself when [value] is already past it.
 */
fun floorToStep(value: Int, offset: Int, stepSize: Int): Int {
    // A positive step gives the largest number not above offset that is congruent to value modulo
    // step. For example, value 1, offset 10 and step 4 give 9 (1, 5, 9).
    if (stepSize > 0) {
        if (value < offset) {
            var m = offset % stepSize
            // Kotlin's % keeps the dividend's sign, so negative remainders are shifted into 0
            // until step.
            if (m < 0) m += stepSize
            var modVal = value % stepSize
            if (modVal < 0) modVal += stepSize
            var diff = (m - modVal) % stepSize
            if (diff < 0) diff += stepSize
            return offset - diff
        }
        // A value equal to offset also returns offset.
        return offset
    } else if (stepSize < 0) {
        // A negative step mirrors this, giving the smallest number not below offset that is
        // congruent to value. For example, value 10, offset 1 and step -4 give 2 (10, 6, 2).
        if (value > offset) {
            val absStep = -stepSize
            var m = value % absStep
            if (m < 0) m += absStep
            var modOffset = offset % absStep
            if (modOffset < 0) modOffset += absStep
            var diff = (m - modOffset) % absStep
            if (diff < 0) diff += absStep
            return offset + diff
        }
        return offset
    } else {
        throw IllegalArgumentException("Step is zero.")
    }
}

/**
 * Returns the portion of [value] text covered by the selection.
 */
fun substringOfSelection(value: TextFieldValue): AnnotatedString {
    val text = value.annotatedString
    val selection = value.selection
    // Using min and max makes a reversed selection give the same substring.
    return text.subSequence(selection.min, selection.max)
}

/**
 * The substring of text that appears [amount] characters AFTER [value] selection range.
 *
 * The returning string starts after the current selection ends. For example, for
 * `TextFieldValue(text = "Hello", selection = TextRange.Collapsed(1))` and [amount] = 2
 * would return `"el"`
 *
 * The returned range is clamped to the end of string.
 *
 * @param value The [TextFieldValue] that stores the text and selection/composition information.
 * @param amount The extra amount of text after a selection to return.
 * @return The substring of text starting from [value] selection end position.
 */
fun substringAfterSelection(value: TextFieldValue, amount: Int): AnnotatedString {
    val text = value.annotatedString
    val source = value.annotatedString
    val selection = value.selection
    val selectionEnd = selection.max
    val end = selection.max
    val sum = end + amount
    // An overflowing sum is clamped to the text length
    val clampedEnd = if (((amount xor sum) and (end xor sum)) < 0) source.text.length else sum
    // For "Hello" with end 4 and amount 3, the sum 7 is cut to 5, returning "o".
    return text.subSequence(selectionEnd, minOf(clampedEnd, source.text.length))
}

/**
 * The substring of text that appears [amount] characters BEFORE [value] selection range.
 *
 * The returning string ends before the current selection starts. For example, for
 * `TextFieldValue(text = "Hello", selection = TextRange.Collapsed(4))` and [amount] = 2
 * would return `"ll"`
 *
 * The returned range is clamped to the start of string.
 *
 * @param value The [TextFieldValue] that stores the text and selection/composition information.
 * @param amount The extra amount of text before a selection to return.
 * @return The substring of text that ends before [value] selection start position.
 */
fun substringBeforeSelection(value: TextFieldValue, amount: Int): AnnotatedString {
    val text = value.annotatedString
    val selection = value.selection
    val selectionStart = selection.min
    val start = selectionStart - amount
    // An overflowing difference is clamped to the start of the text
    val clampedStart = if (((selectionStart xor start) and (amount xor selectionStart)) < 0) 0 else start
    // A start before the text is raised to 0: selection start 1 with amount 3 gives -2, so reading
    // begins at 0.
    return text.subSequence(maxOf(0, clampedStart), selection.min)
}

/**
 * Checks whether the parser is at an end tag named [matchesTag].
 */
@Throws(XmlPullParserException::class)
fun isEndTag(parser: XmlPullParser, matchesTag: String): Boolean {
    return parser.eventType == XmlPullParser.END_TAG && parser.name == matchesTag
}

/**
 * Checks whether the position of [item] lies outside an area of the packed [size],
 * widened on each side by the packed [extension] when the item's type is 1.
 */
fun isOutsideBounds(item: PointerInputChange, size: Long, extension: Long): Boolean {
    // The extension only widens the area for items of type 1; other types use the plain bounds.
    val typeFactor = if (item.type == PointerType.Touch) 1 else 0
    val position = item.position.packedValue
    // Position and extension hold float bits, x high and y low. Size holds two ints in the same
    // halves.
    val x = java.lang.Float.intBitsToFloat((position shr 32).toInt())
    val y = java.lang.Float.intBitsToFloat((position and 0xffffffffL).toInt())
    val extensionX = java.lang.Float.intBitsToFloat((extension shr 32).toInt())
    val slopX = extensionX * typeFactor.toFloat()
    val slopY = java.lang.Float.intBitsToFloat((extension and 0xffffffffL).toInt()) * typeFactor.toFloat()
    // With width 100, type 1 and extension x 8, x 105 is inside, while x 109 and x -9 are outside.
    if (x > (size shr 32).toInt() + slopX || x < -slopX || y < -slopY) return true
    return y > (size and 0xffffffffL).toInt() + slopY
}

/**
 * Determines if all four corners of [rect] share one radius with equal x and y parts.
 */
fun isUniform(rect: RoundRect): Boolean = rect.topLeftRadius.ushr(32) == (rect.topLeftRadius and 0xffffffffL) &&
        rect.topLeftRadius == rect.topRightRadius && rect.topLeftRadius == rect.bottomRightRadius &&
        rect.topLeftRadius == rect.bottomLeftRadius

/**
 * Checks whether the parser is at a start tag named [matchesTag].
 */
@Throws(XmlPullParserException::class)
fun isStartTag(parser: XmlPullParser, matchesTag: String): Boolean {
    return parser.eventType == XmlPullParser.START_TAG && parser.name == matchesTag
}

/**
 * Returns how far [item] moved since its previous position.
 * Returns 0 when the item is consumed and [ignoreConsumed] is false.
 */
fun getOffset(item: PointerInputChange, ignoreConsumed: Boolean): Long {
    val previousPosition = item.previousPosition
    val positionChange = (item.position - previousPosition).packedValue
    return if (!ignoreConsumed && item.isConsumed) 0L else positionChange
}

/**
 * Reads the program clock reference of the transport packet at [position] when the packet's id is [pid].
 * Returns the unset time when the packet has an error flag, another id or no clock reference.
 */
fun readPcrTimestamp(data: ParsableByteArray, position: Int, pid: Int): Long {
    data.setPosition(position)
    // Five bytes cover the 4-byte header and the adaptation field length. Every rejection returns
    // the same unset time, Long.MIN_VALUE + 1.
    if (data.bytesLeft() < 5) return -9223372036854775807L
    val header = data.readInt()
    // Checks run in order and each read advances the position: transport error bit, 13-bit PID in
    // bits 8 to 20, adaptation field present, its length at least 7, then the PCR flag in the
    // flags byte.
    return if ((8388608 and header) != 0 || ((header and 0x1fff00) shr 8) != pid ||
        (header and 32) == 0 || data.readUnsignedByte() < 7 || data.bytesLeft() < 7 ||
        (data.readUnsignedByte() and 16) != 16) {
        -9223372036854775807L
    } else {
        // The 33-bit PCR base spans the first four bytes and the top bit of the fifth; the rest of
        // the six bytes is not used. For example, bytes 00 00 00 01 80 give 3.
        val bs = ByteArray(6)
        data.readBytes(bs, 0, 6)
        ((bs[0].toLong() and 0xffL) shl 25) or
                ((bs[1].toLong() and 0xffL) shl 17) or
                ((bs[2].toLong() and 0xffL) shl 9) or
                ((bs[3].toLong() and 0xffL) shl 1) or
                ((bs[4].toLong() and 0xffL) shr 7)
    }
}

/**
 * For a given start and end in a [Spanned], measure a bounding [Rect], applying each
 * [MetricAffectingSpan] to the paint of the range it covers.
 */
fun measureTextBounds(paint: TextPaint, sequence: CharSequence, from: Int, to: Int): Rect {
    if (sequence is Spanned) {
        val spanned: Spanned = sequence
        // Starting one before from also catches a span that begins exactly at from. With no
        // transition before to, the range is measured in one call with paint.
        if (spanned.nextSpanTransition(from - 1, to, MetricAffectingSpan::class.java) != to) {
            val rect = Rect()
            val rect1 = Rect()
            val paint1 = TextPaint()
            var start = from
            while (start < to) {
                val end: Int = spanned.nextSpanTransition(start, to, MetricAffectingSpan::class.java)
                val spans = spanned.getSpans(start, end, MetricAffectingSpan::class.java)
                // The copy is reset from paint for each run, so one run's span changes never reach
                // the next run.
                paint1.set(paint)
                for (span in spans) {
                    // Zero-length spans are ignored.
                    if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
                        span.updateMeasureState(paint1)
                    }
                }
                // From API 29 getTextBounds accepts a CharSequence; older versions need a String.
                if (Build.VERSION.SDK_INT >= 29) {
                    paint1.getTextBounds(sequence, start, end, rect1)
                } else {
                    paint1.getTextBounds(sequence.toString(), start, end, rect1)
                }
                // Runs are placed side by side: widths add up and the vertical extent is their
                // union. Widths 10 and 12 give right 22; left stays 0, top never goes above 0 and
                // bottom never below 0.
                rect.right += rect1.width()
                rect.top = minOf(rect.top, rect1.top)
                rect.bottom = maxOf(rect.bottom, rect1.bottom)
                start = end
            }
            return rect
        }
    }
    val rect = Rect()
    if (Build.VERSION.SDK_INT >= 29) {
        paint.getTextBounds(sequence, from, to, rect)
    } else {
        paint.getTextBounds(sequence.toString(), from, to, rect)
    }
    return rect
}

/**
 * Retrieves the value of an attribute from the current XML start tag.
 */
fun getAttributeValue(parser: XmlPullParser, name: String): String? {
    var i = 0
    val attributeCount = parser.attributeCount
    while (i < attributeCount) {
        // The first attribute with a matching name wins; namespaces are not compared, and null is
        // returned when none matches.
        if (parser.getAttributeName(i) == name) {
            return parser.getAttributeValue(i)
        }
        i++
    }
    return null
}

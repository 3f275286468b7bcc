/*
 * Runs a pointer-input gesture over a disc as a resumable coroutine body. It waits for the first
 * down, sorts it into a needle grab, a disc scratch or a plain tap, then follows that one pointer
 * until it lifts or drops out of an event. invokeSuspend dispatches on label: label 0 awaits the
 * down, and labels 2, 3 and 4 resume followTap, followScratch and followNeedle. Each of those
 * loops writes its locals back into fields before every await, so the next resume can reload them.
 * Inputs and callbacks are read from the MutableState holders at the moment they are used, so
 * values replaced mid-gesture take effect on the next event.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToLong
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * awaitFirstDown(requireUnconsumed, pass) as the plain function it compiles to: (scope,
 * requireUnconsumed, pass, continuation) -> the down change or COROUTINE_SUSPENDED.
 */
private val awaitDown: (Any?, Any?, Any?, Any?) -> Any? = run {
    // The typed reference pins the receiver and parameter types of awaitFirstDown before the cast
    // erases them, so awaitDown can be called directly with an explicit continuation.
    val reference: suspend AwaitPointerEventScope.(Boolean, PointerEventPass) -> PointerInputChange =
        AwaitPointerEventScope::awaitFirstDown
    reference as (Any?, Any?, Any?, Any?) -> Any?
}

/**
 * Holds the disc constants plus the MutableState inputs and callbacks. Each gesture runs on a
 * fresh copy made by create, and that copy's mutable fields carry the loop state across
 * suspensions.
 */
class DiscScratchContinuation(
    @JvmField val scratchRadius: Float,
    @JvmField val scratchOffset: Float,
    @JvmField val scratchThreshold: Float,
    @JvmField val sizeFlow: MutableState<Any?>,
    @JvmField val seekEnabledFlow: MutableState<Any?>,
    @JvmField val speedFlow: MutableState<Any?>,
    @JvmField val scratchEnabledFlow: MutableState<Any?>,
    @JvmField val distanceThresholdFlow: MutableState<Any?>,
    @JvmField val seekCallbackFlow: MutableState<Any?>,
    @JvmField val maxPositionFlow: MutableState<Any?>,
    @JvmField val maxSpeedFlow: MutableState<Any?>,
    @JvmField val seekStopAction: MutableState<Any?>,
    @JvmField val seekPositionFlow: MutableState<Any?>,
    @JvmField val seekDoneAction: MutableState<Any?>,
    @JvmField val scratchDoneCallback: MutableState<Any?>,
    @JvmField val scratchPositionFlow: MutableState<Any?>,
    @JvmField val seekCallbackHolder: MutableState<Any?>,
    @JvmField val scratchCallbackHolder: MutableState<Any?>,
    @JvmField val needleMoveCallbackHolder: MutableState<Any?>,
    completion: Continuation<Any?>?,
) : RestrictedSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 until the pointer has moved farther than scratchThreshold from the down point, then 1;
     * changes are consumed only after that.
     */
    @JvmField var dragStarted = 0
    /**
     * Set to 1 when a scratch or needle gesture begins; it is copied into the loop's pointerLost
     * only when the tracked pointer is missing from an event.
     */
    @JvmField var pointerLostFlag = 0
    /**
     * Resume point: 0 before the down, 1 while awaiting it, then 2, 3 or 4 for tap, scratch and
     * needle. Any other value throws.
     */
    @JvmField var label = 0
    @JvmField var scope: Any? = null
    /**
     * In scratch mode this is the ArrayDeque of TimedSample entries; in needle mode it is the
     * nullable Long seek target.
     */
    @JvmField var heldValue: Any? = null
    @JvmField var sizePacked = 0L
    @JvmField var centerPacked = 0L
    @JvmField var downPosition = 0L
    /**
     * Last pointer position in tap and scratch modes, but the needle pivot in needle mode.
     */
    @JvmField var anchorPosition = 0L
    /**
     * Holds the pointer id in tap and needle modes, and the current seek position in scratch mode.
     */
    @JvmField var pointerOrSeekPosition = 0L
    @JvmField var lastUptime = 0L
    @JvmField var scratchPointerId = 0L
    @JvmField var discRadius = 0f
    @JvmField var maxTravel = 0f
    /**
     * Last pointer angle around the disc centre in scratch mode; the needle angle in needle mode.
     */
    @JvmField var angleState = 0f
    /**
     * Angular velocity in degrees per second in scratch mode; the pointer angle around the pivot
     * in needle mode.
     */
    @JvmField var rateOrAngle = 0f
    @JvmField var needleReach = 0f
    @JvmField var needleHitFlag = 0
    @JvmField var discHitFlag = 0
    /**
     * In scratch mode, the sign of the last nonzero turn; in needle mode, 1 once any seek target
     * has been non-null.
     */
    @JvmField var directionOrFlag = 0

    /**
     * Builds a fresh copy bound to this scope and starts it at label 0, so the instance invoke is
     * called on is not itself advanced.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val pointerScope = first as AwaitPointerEventScope
        return (create(pointerScope, second as Continuation<*>) as DiscScratchContinuation)
            .invokeSuspend(Result.success(Unit))
    }

    /**
     * value must be the AwaitPointerEventScope; it is stored in scope, which invokeSuspend casts
     * on every resume.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val copy = DiscScratchContinuation(
            scratchRadius, scratchOffset, scratchThreshold, sizeFlow, seekEnabledFlow, speedFlow,
            scratchEnabledFlow, distanceThresholdFlow, seekCallbackFlow, maxPositionFlow, maxSpeedFlow,
            seekStopAction, seekPositionFlow, seekDoneAction, scratchDoneCallback, scratchPositionFlow,
            seekCallbackHolder, scratchCallbackHolder, needleMoveCallbackHolder, completion as Continuation<Any?>,
        )
        copy.scope = value
        return copy
    }

    /**
     * Branch 1 receives the down change as the resume result. Branches 2 to 4 receive the next
     * PointerEvent and hand it to the matching loop, which reloads its state from the fields.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val pointerScope = scope as AwaitPointerEventScope
        val suspended = COROUTINE_SUSPENDED
        val down: Any?
        when (label) {
            0 -> {
                // Rethrows a failure delivered to the resume instead of carrying on.
                result.getOrThrow()
                scope = pointerScope
                // label must be set before the call: if awaitDown suspends, the resume re-enters
                // here and has to land in branch 1.
                label = 1
                // requireUnconsumed is false, so a down already consumed by another handler still
                // starts this gesture.
                down = awaitDown(pointerScope, false, PointerEventPass.Main, this)
                if (down === suspended) return suspended
            }
            1 -> {
                down = result.getOrThrow()
            }
            2 -> {
                return followTap(pointerScope, result.getOrThrow())
            }
            3 -> {
                return followScratch(pointerScope, result.getOrThrow())
            }
            4 -> {
                return followNeedle(pointerScope, result.getOrThrow())
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return startGesture(pointerScope, down as PointerInputChange)
    }

    // Decides from the first down whether the touch grabs the needle, scratches the disc or is a plain tap.
    private fun startGesture(pointerScope: AwaitPointerEventScope, down: PointerInputChange): Any? {
        val suspended = COROUTINE_SUSPENDED
        // sizeFlow must hold an IntSize, with width in the high 32 bits. For example, 400×300
        // gives a centre of (200, 150) and a radius of 150.
        val size = (sizeFlow.value as IntSize).packedValue
        val width = (size shr 32).toInt()
        val height = (size and 0xffffffffL).toInt()
        val center = packFloats(width / 2.0f, height / 2.0f)
        val radius = min(width, height) / 2.0f
        val seekEnabled = seekEnabledFlow.value as Boolean
        var needleHit = 0
        if (seekEnabled) {
            val position = down.position.packedValue
            val needleAngle = (speedFlow.value as Number).toFloat()
            // An empty size or a non-positive scratchRadius skips the needle test and leaves
            // needleHit at 0.
            if (width > 0 && height > 0 && !(scratchRadius <= 0.0f)) {
                val geometry = DiscMath.needleGeometry(scratchRadius, scratchOffset, size)
                val length = geometry.length
                val relative = packFloats(
                    unpackX(position) - unpackX(geometry.pivot),
                    unpackY(position) - unpackY(geometry.pivot),
                )
                // Rotate the touch point into the needle's own frame.
                val radians = Math.toRadians((-needleAngle).toDouble())
                // Rotating by the negative needle angle undoes the needle's rotation about its
                // pivot.
                val cosine = cos(radians).toFloat()
                val sine = sin(radians).toFloat()
                val rotated = packFloats(
                    unpackX(relative) * cosine - unpackY(relative) * sine,
                    unpackY(relative) * cosine + unpackX(relative) * sine,
                )
                // Adding geometry.origin turns the pivot-relative point into coordinates inside
                // the needle's rectangle.
                val local = packFloats(
                    unpackX(rotated) + unpackX(geometry.origin),
                    unpackY(rotated) + unpackY(geometry.origin),
                )
                val localX = unpackX(local)
                // A hit needs x within [0, width] and y in the last fifth of the length. With a
                // length of 100, y from 80 to 100 counts.
                needleHit = if (localX >= 0.0f && localX <= geometry.width) {
                    val localY = unpackY(local)
                    if (localY >= 0.8f * length && localY <= length) 1 else 0
                } else {
                    0
                }
            }
        }
        var discHit = 0
        if (scratchEnabledFlow.value as Boolean) {
            val position = down.position.packedValue
            if (!(radius <= 0.0f)) {
                val dx = unpackX(position) - unpackX(center)
                val dy = unpackY(position) - unpackY(center)
                val distance = sqrt(dy * dy + dx * dx)
                // Ring test: with a radius of 150, distances from 9 to 150 count, so a small
                // central hole is excluded.
                discHit = if (0.06f * radius <= distance && distance <= radius) 1 else 0
            }
        }
        // When the touch hits both the needle and the disc, the needle takes precedence.
        val mode = if (needleHit != 0) {
            DiscDragMode.NeedleSeek
        } else if (discHit != 0) {
            DiscDragMode.DiscScratch
        } else {
            DiscDragMode.None
        }
        // Stored before branching because the follow loops read them back from fields after
        // resuming.
        sizePacked = size
        centerPacked = center
        discRadius = radius
        needleHitFlag = needleHit
        discHitFlag = discHit
        return when (mode) {
            DiscDragMode.None -> {
                val position = down.position.packedValue
                downPosition = position
                anchorPosition = position
                maxTravel = 0.0f
                pointerOrSeekPosition = down.id.value
                label = 2
                // If the await returns an event without suspending, the loop runs at once in this
                // same call.
                val event = awaitEvent(pointerScope, PointerEventPass.Main, this)
                if (event === suspended) return suspended
                followTap(pointerScope, event)
            }
            DiscDragMode.DiscScratch -> {
                val position = down.position.packedValue
                angleState = DiscMath.angleOf(position, center)
                lastUptime = down.uptimeMillis
                // Each scratch starts with an empty sample deque, used at release to estimate
                // swipe speed.
                heldValue = ArrayDeque<TimedSample>()
                scratchPointerId = down.id.value
                downPosition = position
                anchorPosition = position
                maxTravel = 0.0f
                // The seek position stays 0 until the drag passes slop, when it is taken from
                // maxPositionFlow.
                pointerOrSeekPosition = 0L
                rateOrAngle = 0.0f
                directionOrFlag = 0
                dragStarted = 0
                pointerLostFlag = 1
                label = 3
                val event = awaitEvent(pointerScope, PointerEventPass.Main, this)
                if (event === suspended) return suspended
                followScratch(pointerScope, event)
            }
            DiscDragMode.NeedleSeek -> {
                val position = down.position.packedValue
                // The needle angle is clamped to [0, 34.3]. positionForNeedleAngle may return
                // null, and directionOrFlag records whether it did not.
                val needleAngle = (speedFlow.value as Number).toFloat().coerceIn(0.0f, 34.3f)
                val seekTarget = DiscMath.positionForNeedleAngle(needleAngle, (maxSpeedFlow.value as Number).toLong())
                directionOrFlag = if (seekTarget != null) 1 else 0
                val pivot = DiscMath.needleGeometry(scratchRadius, scratchOffset, size).pivot
                rateOrAngle = DiscMath.angleOf(position, pivot)
                pointerOrSeekPosition = down.id.value
                // Moving this far from the down point forces the needle drag to start in
                // followNeedle. A scratchRadius of 2 gives 72.
                needleReach = 36.0f * scratchRadius
                heldValue = seekTarget
                downPosition = position
                maxTravel = 0.0f
                angleState = needleAngle
                anchorPosition = pivot
                dragStarted = 0
                pointerLostFlag = 1
                label = 4
                val event = awaitEvent(pointerScope, PointerEventPass.Main, this)
                if (event === suspended) return suspended
                followNeedle(pointerScope, event)
            }
        }
    }

    /**
     * Tracks the tap pointer's largest distance from its down point. On release, if that distance
     * is within slop and both the down and up points lie inside the disc, it invokes the
     * distanceThresholdFlow lambda. No change is consumed here, and a pointer missing from an
     * event ends the loop without any call.
     */
    private fun followTap(pointerScope: AwaitPointerEventScope, firstEvent: Any?): Any? {
        val slop = scratchThreshold
        val start = downPosition
        val center = centerPacked
        val radius = discRadius
        val pointerId = pointerOrSeekPosition
        var travel = maxTravel
        var event = firstEvent
        while (true) {
            val previousMax = travel
            // A null here means the tracked pointer is absent from the event, which ends the tap
            // silently.
            val change = findChange(event as PointerEvent, pointerId) ?: break
            val position = change.position.packedValue
            travel = DiscMath.distance(start, position)
            // Keeps travel at the maximum so far: moving out 12 and back to 3 leaves travel at 12.
            if (!(travel > previousMax)) {
                travel = previousMax
            }
            if (!change.pressed) {
                if (travel <= slop && travel <= slop && DiscMath.isInsideDisc(radius, start, center) &&
                    DiscMath.isInsideDisc(radius, position, center)
                ) {
                    (distanceThresholdFlow.value as Function0<Any?>).invoke()
                }
                break
            }
            // Saved before awaiting so that the resume at label 2 continues with the same state.
            anchorPosition = position
            maxTravel = travel
            label = 2
            event = awaitEvent(pointerScope, PointerEventPass.Main, this)
            if (event === COROUTINE_SUSPENDED) return event
        }
        return Unit
    }

    /**
     * Follows a disc scratch. Until travel passes slop nothing is consumed; after that, each event
     * turns the change in angle around the centre into a new seek position and an angular
     * velocity. On release after the drag started, the loop combines that velocity with a swipe
     * speed estimated from the samples into a fling speed for seekCallbackFlow. A tap-sized
     * release instead invokes distanceThresholdFlow.
     */
    private fun followScratch(pointerScope: AwaitPointerEventScope, firstEvent: Any?): Any? {
        val slop = scratchThreshold
        val samples = heldValue as ArrayDeque<TimedSample>
        val start = downPosition
        val center = centerPacked
        val radius = discRadius
        val pointerId = scratchPointerId
        val lostFlag = pointerLostFlag
        var travel = maxTravel
        var seekPosition = pointerOrSeekPosition
        var lastAngle = angleState
        var previousUptime = lastUptime
        var velocity = rateOrAngle
        var direction = directionOrFlag
        var started = dragStarted
        var pointerLost = 0
        var event = firstEvent
        var change: PointerInputChange?
        while (true) {
            // A missing pointer leaves change null, so the release handling below is skipped and
            // only the lost-pointer callback can run.
            change = findChange(event as PointerEvent, pointerId)
            if (change == null) {
                pointerLost = lostFlag
                break
            }
            val position = change.position.packedValue
            val uptime = change.uptimeMillis
            travel = max(travel, DiscMath.distance(start, position))
            if (!change.pressed) break
            if (started == 0) {
                if (!(travel <= slop)) {
                    // The start position is maxPositionFlow clamped to [0, maxSpeedFlow]. The
                    // angle is re-based at the current point so the motion inside slop does not
                    // seek.
                    seekPosition = (maxPositionFlow.value as Number).toLong().coerceIn(
                        0L, (maxSpeedFlow.value as Number).toLong(),
                    )
                    lastAngle = DiscMath.angleOf(position, center)
                    samples.clear()
                    PlayingDiscComposables.appendSample(samples, position, uptime)
                    (seekStopAction.value as Function0<Any?>).invoke()
                    (seekPositionFlow.value as Function2<Any?, Any?, Any?>).invoke(seekPosition, 0.0f)
                    change.consume()
                    previousUptime = uptime
                    direction = 0
                    started = 1
                    velocity = 0.0f
                }
            } else {
                val angle = DiscMath.angleOf(position, center)
                // The turn is wrapped and then limited to ±54 degrees per event. Velocity uses at
                // least 1 ms: 9 degrees over 20 ms gives 450 degrees per second.
                val delta = DiscMath.wrapAngle(angle - lastAngle).coerceIn(-54.0f, 54.0f)
                val elapsed = uptime - previousUptime
                velocity = (delta * 1000.0f / (if (elapsed < 1L) 1L else elapsed)).coerceIn(-1000.0f, 1000.0f)
                // A zero turn keeps the previous direction, so a pause does not erase the last
                // sign.
                if (delta != 0.0f) {
                    direction = if (!(delta < 0.0f)) 1 else -1
                }
                PlayingDiscComposables.appendSample(samples, position, uptime)
                // Example: seek 5000 and delta 36 degrees give 5000 + 180 = 5180, clamped to [0,
                // maxSpeedFlow].
                val maxPosition = (maxSpeedFlow.value as Number).toLong()
                // A full turn of the disc moves the position by 1800 ms.
                val newPosition = (delta / 360.0f * 1800.0f + seekPosition).roundToLong().coerceIn(0L, maxPosition)
                (seekDoneAction.value as Function2<Any?, Any?, Any?>).invoke(newPosition, delta)
                // seekDoneAction runs on every move, but seekPositionFlow runs only when the
                // rounded position actually changes.
                if (newPosition != seekPosition) {
                    (seekPositionFlow.value as Function2<Any?, Any?, Any?>).invoke(newPosition, delta)
                    seekPosition = newPosition
                }
                change.consume()
                lastAngle = angle
                previousUptime = uptime
            }
            // Write-back before the await, so the resume at label 3 reloads the same state.
            heldValue = samples
            anchorPosition = position
            maxTravel = travel
            pointerOrSeekPosition = seekPosition
            angleState = lastAngle
            lastUptime = previousUptime
            rateOrAngle = velocity
            directionOrFlag = direction
            dragStarted = started
            label = 3
            event = awaitEvent(pointerScope, PointerEventPass.Main, this)
            if (event === COROUTINE_SUSPENDED) return event
        }
        // A non-null change means the pointer was released rather than lost.
        if (change != null) {
            val position = change.position.packedValue
            val uptime = change.uptimeMillis
            if (started != 0) {
                val endCallback = seekCallbackFlow.value as Function2<Any?, Any?, Any?>
                val endPosition: Long = seekPosition
                // Prefer a sample between 16 and 120 ms old, else the newest one at least 16 ms old.
                var sample: TimedSample? = null
                for (candidate in samples) {
                    val age = uptime - (candidate as TimedSample).timestamp
                    // Accepts ages 16 to 120 inclusive. For a release at 1000, timestamps 880 to
                    // 984 qualify.
                    if (!(16L > age || age >= 121L)) {
                        sample = candidate
                        break
                    }
                }
                if (sample == null) {
                    val backwards = samples.listIterator(samples.size)
                    while (backwards.hasPrevious()) {
                        val candidate = backwards.previous()
                        if (uptime - (candidate as TimedSample).timestamp >= 16L) {
                            sample = candidate
                            break
                        }
                    }
                }
                // Speed is (|vx| + |vy|) / 40, clamped to [0, 1000]. A move of (30, 40) over 50 ms
                // gives (600 + 800) / 40 = 35.
                val swipeSpeed = if (sample == null) {
                    0.0f
                } else {
                    val samplePosition = sample.value
                    val age = uptime - sample.timestamp
                    val span = (if (age < 1L) 1L else age).toFloat()
                    val speedX = (unpackX(position) - unpackX(samplePosition)) * 1000.0f / span
                    val speedY = (unpackY(position) - unpackY(samplePosition)) * 1000.0f / span
                    ((abs(speedY) + abs(speedX)) / 40.0f).coerceIn(0.0f, 1000.0f)
                }
                // If the last angle update is more than 120 ms before release, velocity is dropped
                // and the sign falls back to the last direction.
                if (uptime - previousUptime > 120L) {
                    velocity = 0.0f
                }
                val sign = if (velocity < 0.0f) {
                    -1
                } else if (velocity > 0.0f) {
                    1
                } else if (direction < 0) {
                    -1
                } else if (direction <= 0) {
                    0
                } else {
                    1
                }
                var flingSpeed = 0.0f
                if (sign != 0) {
                    // The fling averages the angular and swipe speeds and applies only at 160 or
                    // more. For example, velocity 300 and swipe 35 give 167.5 with the sign
                    // applied; lower values pass 0.
                    val combined = (abs(velocity) + (if (swipeSpeed < 0.0f) 0.0f else swipeSpeed)) / 2.0f
                    if (!(combined < 160.0f)) {
                        flingSpeed = (combined * sign).coerceIn(-1000.0f, 1000.0f)
                    }
                }
                endCallback.invoke(endPosition, flingSpeed)
                change.consume()
            } else if (travel <= slop && DiscMath.isInsideDisc(radius, start, center) &&
                DiscMath.isInsideDisc(radius, position, center)
            ) {
                (distanceThresholdFlow.value as Function0<Any?>).invoke()
            }
        }
        // scratchDoneCallback runs only when the pointer vanished after the drag had started.
        if (pointerLost != 0 && started != 0) {
            (scratchDoneCallback.value as Function0<Any?>).invoke()
        }
        return Unit
    }

    private fun followNeedle(pointerScope: AwaitPointerEventScope, firstEvent: Any?): Any? {
        val slop = scratchThreshold
        val size = sizePacked
        val start = downPosition
        val pointerId = pointerOrSeekPosition
        val lostFlag = pointerLostFlag
        val reach = needleReach
        var seekTarget = heldValue as Long?
        var travel = maxTravel
        var needleAngle = angleState
        var hasTarget = directionOrFlag
        var pivot = anchorPosition
        var lastAngle = rateOrAngle
        var started = dragStarted
        var pointerLost = 0
        var event = firstEvent
        var change: PointerInputChange?
        while (true) {
            change = findChange(event as PointerEvent, pointerId)
            if (change == null) {
                pointerLost = lostFlag
                break
            }
            val position = change.position.packedValue
            travel = max(travel, DiscMath.distance(start, position))
            if (!change.pressed) break
            if (started == 0) {
                if (!(travel <= slop)) {
                    // Tentative turn measured from the angle recorded at the down point. For
                    // example, needle 10 plus a turn of 5 gives 15.
                    val turn = DiscMath.wrapAngle(DiscMath.angleOf(position, pivot) - lastAngle)
                    val previousAngle = needleAngle
                    needleAngle = (turn.coerceIn(-54.0f, 54.0f) + previousAngle).coerceIn(0.0f, 34.3f)
                    val candidate = DiscMath.positionForNeedleAngle(needleAngle, (maxSpeedFlow.value as Number).toLong())
                    // The drag commits when there was no target at the down point, when the new
                    // target exceeds 1000, or once travel reaches reach.
                    if (seekTarget == null || candidate != null && candidate > 1000L || travel >= reach) {
                        pivot = DiscMath.needleGeometry(scratchRadius, scratchOffset, size).pivot
                        if (candidate != null) {
                            hasTarget = 1
                        }
                        lastAngle = DiscMath.angleOf(position, pivot)
                        (scratchCallbackHolder.value as Function2<Any?, Any?, Any?>).invoke(needleAngle, candidate)
                        change.consume()
                        started = 1
                        seekTarget = candidate
                    } else {
                        // Rolls the angle back. lastAngle is unchanged, so the next event measures
                        // its turn again from the down point's angle.
                        needleAngle = previousAngle
                    }
                }
            } else {
                val angle = DiscMath.angleOf(position, pivot)
                // Each move adds the wrapped turn, limited to ±54, to the angle and clamps the
                // sum. For example, 30 plus 8 gives 34.3.
                needleAngle = (DiscMath.wrapAngle(angle - lastAngle).coerceIn(-54.0f, 54.0f) + needleAngle)
                    .coerceIn(0.0f, 34.3f)
                seekTarget = DiscMath.positionForNeedleAngle(needleAngle, (maxSpeedFlow.value as Number).toLong())
                if (seekTarget != null) {
                    hasTarget = 1
                }
                (needleMoveCallbackHolder.value as Function2<Any?, Any?, Any?>).invoke(needleAngle, seekTarget)
                change.consume()
                lastAngle = angle
            }
            heldValue = seekTarget
            maxTravel = travel
            angleState = needleAngle
            directionOrFlag = hasTarget
            anchorPosition = pivot
            rateOrAngle = lastAngle
            dragStarted = started
            label = 4
            event = awaitEvent(pointerScope, PointerEventPass.Main, this)
            if (event === COROUTINE_SUSPENDED) return event
        }
        // On release after the start, seekCallbackHolder runs if no target was ever found and none
        // exists now. Otherwise scratchPositionFlow gets the final angle and target.
        if (change != null && started != 0) {
            if (hasTarget == 0 && seekTarget == null) {
                (seekCallbackHolder.value as Function0<Any?>).invoke()
            } else {
                (scratchPositionFlow.value as Function2<Any?, Any?, Any?>).invoke(needleAngle, seekTarget)
            }
            change.consume()
        }
        // A pointer lost after the start also ends through seekCallbackHolder.
        if (pointerLost != 0 && started != 0) {
            (seekCallbackHolder.value as Function0<Any?>).invoke()
        }
        return Unit
    }

    /**
     * Linear search by pointer id; returns null when the event carries no change for that pointer.
     */
    private fun findChange(event: PointerEvent, pointerId: Long): PointerInputChange? {
        for (candidate in event.changes) {
            if ((candidate as PointerInputChange).id.value == pointerId) {
                return candidate
            }
        }
        return null
    }

    // Packed offsets keep x in the high 32 bits and y in the low 32 bits.
    private fun packFloats(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    /**
     * The arithmetic shift followed by toInt keeps exactly the upper 32 bits, the x float's bits.
     */
    private fun unpackX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    /**
     * Masking keeps the low 32 bits, the y float's bits.
     */
    private fun unpackY(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())
}

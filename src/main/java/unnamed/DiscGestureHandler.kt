package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.atan2
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToLong

/**
 * Pointer handler of the disc's gesture layer. Every input except density and the page scale
 * (needleAreaWidth) is read through its holder when needed, so the newest values apply.
 *
 * The callback holders carry what PlayerScreen puts in PlayingDiscContainer's slots (their names
 * are the container's parameter names, which don't say what the slots do):
 * - Tap (released within the touch slop): discClickRef() (the visual page toggle).
 * - Drag starting on the record (seeking allowed): a scratch. One turn of the record is 1800 ms of
 *   audio (33 1/3 rpm); clockwise is forward; each event's turn is capped at 54 degrees. When the
 *   drag starts: longClickRef() (the record is taken by hand: scratch sound source, DiscScratch
 *   state), then seekChangeRef(positionMs: Long, 0f) with the start position. Each move:
 *   seekStartRef(targetPositionMs: Long, turn: Float) with the degrees turned since the last event
 *   (the scratch sound), and seekChangeRef(targetPositionMs, turn) when the position changed.
 *   Release: seekFinishRef(targetPositionMs, flingVelocity: Float) in degrees per second, 0 below
 *   160, at most 1000 either way (DiscScratchEffect). A pointer lost or a gesture cancelled
 *   midway: needleReleaseRef() (ends the scratch).
 * - Drag starting on the needle arm (needle seeking allowed): the arm follows the finger; angles
 *   12..34.3 map to the song from start to end (below 12 the arm rests off the record, position
 *   0). scratchStartRef(angle: Float, positionMs: Long) when the drag starts,
 *   scratchMoveRef(angle, positionMs) on each move, released over the record:
 *   scratchEndRef(angle, positionMs); released in the rest zone, pointer lost or cancelled:
 *   scratchCancelRef().
 */
class DiscGestureHandler(
    private val density: Float,
    private val needleAreaWidth: Float,
    private val sizeRef: MutableState<Any?>,
    private val needleSeekAllowedRef: MutableState<Any?>,
    private val needleAngleRef: MutableState<Any?>,
    private val seekAllowedRef: MutableState<Any?>,
    private val discClickRef: MutableState<Any?>,
    private val seekFinishRef: MutableState<Any?>,
    private val positionRef: MutableState<Any?>,
    private val durationRef: MutableState<Any?>,
    private val longClickRef: MutableState<Any?>,
    private val seekChangeRef: MutableState<Any?>,
    private val seekStartRef: MutableState<Any?>,
    private val needleReleaseRef: MutableState<Any?>,
    private val scratchEndRef: MutableState<Any?>,
    private val scratchCancelRef: MutableState<Any?>,
    private val scratchStartRef: MutableState<Any?>,
    private val scratchMoveRef: MutableState<Any?>
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false)
            val size = sizeRef.value as IntSize
            val pivot = needlePivot(size)
            val onNeedle = (needleSeekAllowedRef.value as Boolean) && hitsNeedle(down.position, pivot)
            val center = Offset(size.width / 2.0f, size.height / 2.0f)
            val radius = min(size.width, size.height) / 2.0f
            val onDisc = !onNeedle && (seekAllowedRef.value as Boolean) &&
                    (down.position - center).getDistance() <= radius
            // Tap, or the first move past the touch slop.
            var dragStart: PointerInputChange? = null
            var released = false
            var travel = 0.0f
            while (true) {
                val event = awaitPointerEvent()
                val change = event.changes.firstOrNull { it.id == down.id } ?: break
                travel = max(travel, (change.position - down.position).getDistance())
                if (!change.pressed) {
                    released = true
                    break
                }
                if ((onNeedle || onDisc) && travel > viewConfiguration.touchSlop) {
                    dragStart = change
                    break
                }
            }
            val start = dragStart
            when {
                // A finger that wandered past the slop and came back is no tap.
                released && travel <= viewConfiguration.touchSlop -> {
                    down.consume()
                    call0(discClickRef)
                }
                start != null && onNeedle -> needleDrag(start, pivot)
                start != null && onDisc -> scratch(start, center)
            }
        }
    }

    private suspend fun androidx.compose.ui.input.pointer.AwaitPointerEventScope.needleDrag(
        start: PointerInputChange,
        pivot: Offset
    ) {
        start.consume()
        var angle = touchAngle(start.position, pivot)
        var target = positionAt(angle)
        call2(scratchStartRef, angle, target ?: 0L)
        var lost = false
        try {
            while (true) {
                val event = awaitPointerEvent()
                val change = event.changes.firstOrNull { it.id == start.id }
                if (change == null) {
                    lost = true
                    break
                }
                if (!change.pressed) {
                    change.consume()
                    break
                }
                if (change.positionChange() != Offset.Zero) {
                    angle = touchAngle(change.position, pivot)
                    target = positionAt(angle)
                    call2(scratchMoveRef, angle, target ?: 0L)
                }
                change.consume()
            }
        } catch (e: CancellationException) {
            call0(scratchCancelRef)
            throw e
        }
        val end = target
        if (lost || end == null) {
            call0(scratchCancelRef)
        } else {
            call2(scratchEndRef, angle, end)
        }
    }

    private suspend fun androidx.compose.ui.input.pointer.AwaitPointerEventScope.scratch(
        start: PointerInputChange,
        center: Offset
    ) {
        start.consume()
        val duration = max((durationRef.value as Number).toLong(), 0L)
        val startPosition = (positionRef.value as Number).toLong().coerceIn(0L, duration)
        var lastAngle = discAngle(start.position, center)
        var lastUptime = start.uptimeMillis
        var turned = 0.0f
        var target = startPosition
        // Degrees per second of the last move, and the sign of the last nonzero turn.
        var velocity = 0.0f
        var direction = 0
        val samples = ArrayDeque<TimedSample>()
        PlayingDiscComposables.appendSample(samples, startPosition, start.uptimeMillis)
        call0(longClickRef)
        call2(seekChangeRef, startPosition, 0.0f)
        var finished = false
        try {
            while (true) {
                val event = awaitPointerEvent()
                val change = event.changes.firstOrNull { it.id == start.id } ?: break
                if (!change.pressed) {
                    change.consume()
                    finished = true
                    // A last move more than 120 ms before the release leaves no turn speed.
                    val turnSpeed = if (change.uptimeMillis - lastUptime > 120L) 0.0f else velocity
                    call2(seekFinishRef, target, flingVelocity(turnSpeed, direction, samples))
                    break
                }
                val angle = discAngle(change.position, center)
                var delta = angle - lastAngle
                if (delta > 180.0f) delta -= 360.0f
                if (delta < -180.0f) delta += 360.0f
                delta = delta.coerceIn(-54.0f, 54.0f)
                lastAngle = angle
                val elapsed = max(change.uptimeMillis - lastUptime, 1L)
                lastUptime = change.uptimeMillis
                velocity = (delta * 1000.0f / elapsed).coerceIn(-1000.0f, 1000.0f)
                if (delta != 0.0f) {
                    direction = if (delta < 0.0f) -1 else 1
                }
                turned += delta
                val position = (startPosition + (turned / 360.0f * 1800.0f).roundToLong()).coerceIn(0L, duration)
                PlayingDiscComposables.appendSample(samples, position, change.uptimeMillis)
                call2(seekStartRef, position, delta)
                if (position != target) {
                    target = position
                    call2(seekChangeRef, position, delta)
                }
                change.consume()
            }
        } catch (e: CancellationException) {
            call0(needleReleaseRef)
            throw e
        }
        if (!finished) {
            // The pointer went away without lifting.
            call0(needleReleaseRef)
        }
    }

    // The release speed in degrees per second: the last turn's speed and the speed over the
    // sample window (200 degrees per second is normal playback), averaged; below 160 it is 0. The
    // sign follows the last turn, else the last nonzero turn's direction.
    private fun flingVelocity(turnSpeed: Float, direction: Int, samples: ArrayDeque<TimedSample>): Float {
        val sign = when {
            turnSpeed < 0.0f -> -1
            turnSpeed > 0.0f -> 1
            else -> direction
        }
        if (sign == 0) return 0.0f
        val combined = (abs(turnSpeed) + abs(speedOf(samples) * 200.0f)) / 2.0f
        if (combined < 160.0f) return 0.0f
        return (combined * sign).coerceIn(-1000.0f, 1000.0f)
    }

    // Playback speed multiple over the sample window: milliseconds of audio per millisecond.
    private fun speedOf(samples: ArrayDeque<TimedSample>): Float {
        if (samples.size < 2) return 0.0f
        val first = samples.first()
        val last = samples.last()
        val elapsed = last.timestamp - first.timestamp
        if (elapsed <= 0L) return 0.0f
        return (last.value - first.value).toFloat() / elapsed
    }

    // Angles 12..34.3 cover the grooves from the first to the last millisecond; below 12 the arm
    // is off the record (null).
    private fun positionAt(angle: Float): Long? {
        if (angle < 12.0f) return null
        val duration = (durationRef.value as Number).toLong()
        val progress = ((angle - 12.0f) / 22.3f).coerceIn(0.0f, 1.0f)
        return (progress * duration).toLong()
    }

    // The pivot of the arm in layer pixels, as PlayingNeedle lays the arm out (top-end corner).
    private fun needlePivot(size: IntSize): Offset {
        val metrics = Core13Bridges.needleDimensions(needleAreaWidth)
        val right = size.width - metrics.rightMarginDp * density
        val left = right - metrics.widthDp * density
        return Offset(left + metrics.pivotXDp * density, metrics.topMarginDp * density + metrics.pivotYDp * density)
    }

    // Near the arm: within its length from the pivot and within 10 degrees of its current angle.
    private fun hitsNeedle(point: Offset, pivot: Offset): Boolean {
        val metrics = Core13Bridges.needleDimensions(needleAreaWidth)
        val length = (metrics.heightDp - metrics.pivotYDp) * density
        val distance = (point - pivot).getDistance()
        if (distance > length) return false
        val current = (needleAngleRef.value as Number).toFloat()
        return abs(touchAngle(point, pivot) - current) <= 10.0f
    }

    // The arm's rotation that points it at the touch: 0 hangs straight down, positive turns it
    // clockwise over the record. Clamped to 0..34.3.
    private fun touchAngle(point: Offset, pivot: Offset): Float {
        val dx = point.x - pivot.x
        val dy = point.y - pivot.y
        val degrees = Math.toDegrees(atan2(-dx, dy).toDouble()).toFloat()
        return degrees.coerceIn(0.0f, 34.3f)
    }

    // Angle of the touch around the record's centre, clockwise on screen.
    private fun discAngle(point: Offset, center: Offset): Float =
        Math.toDegrees(atan2((point.y - center.y).toDouble(), (point.x - center.x).toDouble())).toFloat()

    @Suppress("UNCHECKED_CAST")
    private fun call0(ref: MutableState<Any?>) {
        (ref.value as Function0<Any?>?)?.invoke()
    }

    @Suppress("UNCHECKED_CAST")
    private fun call2(ref: MutableState<Any?>, first: Any?, second: Any?) {
        (ref.value as Function2<Any?, Any?, Any?>?)?.invoke(first, second)
    }
}

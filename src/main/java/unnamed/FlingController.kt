/*
 * Turns scroll events into scrolling and a closing fling along one axis. shouldFling sums a
 * record's deltas, scales them by the view configuration's scroll factors and, when the list can
 * scroll that way, queues them in velocityChannel. settle then drains that channel, feeds each
 * vector to the two per-axis trackers, lets FlingStep scroll, and hands the tracked or derived
 * velocity to onSettle. hasRemainingFling waits, with a timeout, for a next vector during that
 * work. Offsets and velocities travel as one Long, x in the upper 32 bits and y in the lower.
 */
package unnamed

import android.view.ViewConfiguration
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

class FlingController(
    e: FlingModel,
    running: ConfigHolder,
    q: GestureCallback,
    f: ScreenMetrics
) : ContinuationMapper(e, q, f) {
    var animJob: Job? = null
    val viewConfigHolder: ConfigHolder = running
    /**
     * Deltas accepted by shouldFling wait here until settle collapses them; init creates it
     * unbounded.
     */
    val velocityChannel: Channel<VelocityVector>

    /**
     * Scrolls the session's model by a, reversed first when the model requires it, and returns the
     * consumed amount passed through adjustDelta.
     */
    public fun convertVelocity(session: ScrollSession, a: Float): Float {
        val model = this.model
        val offset = model.toOffset(model.reverseIfNeeded(a))
        val d = session.model
        val consumed = d.scrollBy(d.scrollScope, offset, 1)
        return model.adjustDelta(model.toFloat(consumed))
    }

    public fun shouldFling(rec: VelocityRecord): Boolean {
        val m = this.viewConfigHolder.value as ViewConfiguration
        // Both factors are negated, so the scroll runs against the summed delta; for example a
        // summed y of 2 with a vertical factor of 48 becomes -96.
        val scaledVerticalScrollFactor = -m.scaledVerticalScrollFactor
        val scaledHorizontalScrollFactor = -m.scaledHorizontalScrollFactor
        val distances = rec.changes
        // Starts from 0L, both floats zero; each change's scrollDelta is then added into the
        // packed pair.
        var factory = PointAccumulator(0L)
        var n = 0
        val size = distances.size
        while (n < size) {
            val obj = distances.get(n)
            n = n + 1
            factory = PointAccumulator(
                PointAccumulator.add(
                    factory.packed,
                    (obj as AnimationItem).scrollDelta
                )
            )
        }
        val packedFloats = factory.packed
        // Unpacks x from the high 32 bits and y from the low 32 bits, scales each, then repacks
        // them the same way.
        val x = Float.fromBits((packedFloats shr 32).toInt()) * scaledHorizontalScrollFactor
        val y = Float.fromBits((packedFloats and 0xFFFFFFFFL).toInt()) * scaledVerticalScrollFactor
        val packedFloats2 = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
        val model = this.model
        // Only the component along the model's axis sets the direction; zero means no direction,
        // so nothing is queued.
        val i = model.directionalDelta(model.toFloat(packedFloats2))
        var z = false
        if (i != 0.0f) {
            val g = model.state
            z = if (i > 0.0f) g.canScrollForward() else g.canScrollBackward()
        }
        if (z) {
            // The vector carries the last change's time; on an unbounded channel trySend fails
            // only when the channel is closed.
            val candidate = VelocityVector(packedFloats2, (rec.changes.last() as AnimationItem).uptimeMillis, false)
            return velocityChannel.trySend(candidate).isSuccess
        }
        // When the list cannot scroll that way, the result is whatever isScrolling reports.
        return isScrolling
    }

    companion object {
        // Sums every delta currently waiting in the channel, or null when there is none.
        @JvmStatic
        fun collapseVelocities(channel: Channel<VelocityVector>): VelocityVector? {
            val poller = ChannelPoller(channel, 0)
            val it: Iterator<VelocityVector> = iterator(PollingSequence(poller, null, 2))
            var result: VelocityVector? = null
            while (it.hasNext()) {
                var next = it.next()
                if (result != null) {
                    next = result.plus(next)
                }
                result = next
            }
            return result
        }

        @JvmStatic
        suspend fun hasRemainingFling(
            controller: FlingController,
            currentTotal: Ref.ObjectRef<VelocityVector>,
            currentVelocity: Ref.FloatRef,
            decay: FlingModel,
            startTimeMs: Ref.ObjectRef<Any?>,
            timeoutMs: Long
        ): Boolean {
            // A negative timeout means no time is left, so no further fling.
            if (timeoutMs < 0L) {
                return false
            }
            // Waits at most timeoutMs for SuspendTask kind 9 to yield another vector; a timeout
            // gives null and the result false.
            val next = withTimeoutOrNull(timeoutMs, SuspendTask(controller, null, 9)) as VelocityVector?
            val z: Boolean
            if (next != null) {
                val immediate = currentTotal.element.immediate
                val offset = next.offset
                val time = next.uptimeMillis
                // The new vector replaces the total instead of adding to it, but keeps the old
                // immediate flag.
                currentTotal.element = VelocityVector(offset, time, immediate)
                currentVelocity.element = decay.directionalDelta(decay.toFloat(offset))
                startTimeMs.element = createAnimationState(0.0f, 30)
                val e2 = controller.tracker
                val nextTime = next.uptimeMillis
                val packedNext = next.offset
                (e2.first as AxisVelocityTracker).addDataPoint(Float.fromBits((packedNext shr 32).toInt()), nextTime)
                (e2.second as AxisVelocityTracker).addDataPoint(Float.fromBits((packedNext and 0xFFFFFFFFL).toInt()), nextTime)
                // True only while the new axis delta is not negligible.
                z = !isNegligible(currentVelocity.element)
            } else {
                z = false
            }
            return z
        }

        @JvmStatic
        suspend fun settle(
            controller: FlingController,
            decay: FlingModel,
            vector: VelocityVector,
            threshold: Float,
            timeoutMs: Float
        ) {
            // The starting vector is recorded in both trackers at its own time before pending
            // vectors are collapsed in.
            val e2 = controller.tracker
            val currentTotal = Ref.ObjectRef<VelocityVector>()
            currentTotal.element = vector
            val totalVx = vector.uptimeMillis
            val packedTotal = vector.offset
            (e2.first as AxisVelocityTracker).addDataPoint(Float.fromBits((packedTotal shr 32).toInt()), totalVx)
            (e2.second as AxisVelocityTracker).addDataPoint(Float.fromBits((packedTotal and 0xFFFFFFFFL).toInt()), totalVx)
            val pendingVelocity = collapseVelocities(controller.velocityChannel)
            if (pendingVelocity != null) {
                val totalVxCollapsed = pendingVelocity.uptimeMillis
                val packedTotalCollapsed = pendingVelocity.offset
                (e2.first as AxisVelocityTracker).addDataPoint(Float.fromBits((packedTotalCollapsed shr 32).toInt()), totalVxCollapsed)
                (e2.second as AxisVelocityTracker).addDataPoint(Float.fromBits((packedTotalCollapsed and 0xFFFFFFFFL).toInt()), totalVxCollapsed)
                // Pending deltas are summed into the total, so the scroll covers everything queued
                // so far.
                currentTotal.element = currentTotal.element.plus(pendingVelocity)
            }
            val previousPlacementOffset = Ref.FloatRef()
            previousPlacementOffset.element = decay.adjustDelta(decay.toFloat(currentTotal.element.offset))
            // Nothing to scroll: returns without scrolling or calling onSettle.
            if (isNegligible(previousPlacementOffset.element)) {
                return
            }
            val currentVelocity = Ref.ObjectRef<Any?>()
            currentVelocity.element = createAnimationState(0.0f, 30)
            val step = FlingStep(
                previousPlacementOffset,
                currentVelocity,
                currentTotal,
                threshold,
                controller,
                timeoutMs,
                decay,
                null
            )
            // FlingStep holds the same refs, so previousPlacementOffset read afterwards reflects
            // whatever it left there.
            controller.scroll(step)
            var elapsed = packVelocity(
                (e2.first as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE),
                (e2.second as AxisVelocityTracker).calculateVelocity(Float.MAX_VALUE)
            )
            // No tracked velocity: derive one from the remaining delta, capped by timeoutMs.
            if (elapsed == 0L) {
                // Example: a remaining delta of 250 with timeoutMs 10 gives min(2.5, 10) = 2.5,
                // times 1000 = 2500, signed by the delta's direction.
                val distance = min(abs(previousPlacementOffset.element) / 100.0f, timeoutMs)
                val force2 = decay.reverseIfNeeded(sign(previousPlacementOffset.element)) * distance * 1000.0f
                elapsed = if (force2 == 0.0f) {
                    0L
                } else if (decay.orientation == ScrollAxis.Horizontal) {
                    packVelocity(force2, 0.0f)
                } else {
                    packVelocity(0.0f, force2)
                }
            }
            controller.onSettle(AsSettle(elapsed))
        }
    }
    init {
        // Int.MAX_VALUE is the unlimited capacity, so sends never suspend or fail for lack of
        // room.
        this.velocityChannel = Channel(Int.MAX_VALUE)
    }
}

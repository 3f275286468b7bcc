package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * LaunchedEffect block keyed on rotating and spinDuration: while rotating, turns the disc one full
 * turn per spinDuration milliseconds, frame by frame, from wherever it stopped.
 */
class DiscSpinEffect(
    private val rotating: Boolean,
    private val rotation: MutableFloatState,
    private val spinDuration: Float,
    private val completion: Continuation<Any?>?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun run() {
        if (!rotating || spinDuration <= 0.0f) {
            return
        }
        var last = withFrameNanos { it }
        while (true) {
            withFrameNanos { now ->
                val elapsedMs = (now - last) / 1_000_000.0f
                last = now
                rotation.floatValue = (rotation.floatValue + 360.0f * elapsedMs / spinDuration) % 360.0f
            }
        }
    }
}

package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * LaunchedEffect block keyed on spinSpeed: stores the speed and, while it is neither zero nor the
 * normal speed 1 (which DiscSpinEffect turns while playing), turns the disc at that multiple of
 * record speed (33 1/3 rpm, one turn per 1800 ms; negative turns it back), the way a flung record
 * moves after the hand lets go.
 */
class DiscSpeedEffect(
    private val spinSpeed: Float,
    private val rotation: MutableFloatState,
    private val speedState: MutableFloatState,
    private val completion: Continuation<Any?>?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun run() {
        speedState.floatValue = spinSpeed
        if (spinSpeed == 0.0f || spinSpeed == 1.0f) {
            return
        }
        var last = withFrameNanos { it }
        while (true) {
            withFrameNanos { now ->
                val elapsedMs = (now - last) / 1_000_000.0f
                last = now
                val turned = rotation.floatValue + 360.0f * elapsedMs / 1800.0f * speedState.floatValue
                rotation.floatValue = ((turned % 360.0f) + 360.0f) % 360.0f
            }
        }
    }
}

package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * LaunchedEffect block keyed on needleSeeking and needleLifted: keeps the lift state in step with
 * needleLifted. After a needle seek ends the arm stays up a moment before it is lowered.
 */
class NeedleLiftEffect(
    private val needleSeeking: Boolean,
    private val needleLifted: Boolean,
    private val liftState: MutableState<Any?>,
    private val completion: Continuation<Any?>?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun run() {
        if (needleSeeking || needleLifted) {
            liftState.value = true
            return
        }
        if (liftState.value == true) {
            delay(150L)
        }
        liftState.value = false
    }
}

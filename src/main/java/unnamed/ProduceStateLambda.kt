/*
 * Bridges a produceState producer to a raw two-argument function: invoke starts a suspend block on
 * the caller's continuation, run calls the producer on a Scope, and Scope forwards value reads and
 * writes to the shared state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * produceState's effect (kinds 1 and 2): runs the producer with a scope that writes into the state
 * and lives as long as the effect's coroutine.
 */
class ProduceStateLambda(
    private val producer: Function2<Any?, Any?, Any?>?,
    private val state: MutableState<Any?>,
    private val completion: Continuation<Any?>?,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Returns COROUTINE_SUSPENDED when the producer suspends, so callers treat this as a suspend
     * call.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val effectScope = scope as CoroutineScope
        @Suppress("UNCHECKED_CAST")
        return (suspend { run(effectScope) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /**
     * A null producer returns at once and leaves the state untouched.
     */
    private suspend fun run(effectScope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val block = producer as (suspend ProduceStateScope<Any?>.() -> Unit)?
        block?.invoke(Scope(state, effectScope.coroutineContext))
    }

    private class Scope(
        state: MutableState<Any?>,
        override val coroutineContext: CoroutineContext
    ) : ProduceStateScope<Any?>, MutableState<Any?> by state {
        override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
            try {
                // The empty block never resumes, so only cancellation of the effect's coroutine
                // ends this wait.
                suspendCancellableCoroutine<Nothing> { }
            } finally {
                // onDispose runs on that cancellation, before the exception propagates.
                onDispose()
            }
        }
    }
}

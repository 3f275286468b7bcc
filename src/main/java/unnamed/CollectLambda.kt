/*
 * A Function2 that runs the producer block for produceState. invoke casts its first argument to
 * the produce-state scope and starts the collection under the continuation it is given. Each value
 * the flow emits replaces the state's value.
 */
package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * collectAsState's producer (kind 18): collects the flow into the produce-state scope, in the given
 * context unless it is the empty one.
 */
class CollectLambda(
    private val context: CoroutineContext,
    private val source: Flow<*>?,
    private val completion: Continuation<Any?>?,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val producer = scope as ProduceStateScope<Any?>
        @Suppress("UNCHECKED_CAST")
        return (suspend { run(producer) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun run(producer: ProduceStateScope<Any?>) {
        // A null flow ends the block at once and leaves the state at its initial value.
        val flow = source ?: return
        // For the empty context, withContext is skipped and collection stays in the producer's own
        // context.
        if (context == EmptyCoroutineContext) {
            flow.collect { producer.value = it }
        } else {
            withContext(context) {
                flow.collect { producer.value = it }
            }
        }
    }
}

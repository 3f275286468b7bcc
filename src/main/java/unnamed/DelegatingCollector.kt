@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

/**
 * kind selects the behaviour: 0 writes a Boolean state, 1 passes values through once the predicate
 * first fails, anything else emits downstream undispatched in the emit context.
 */
class DelegatingCollector : FlowCollector<Any?> {
    val kind: Int
    val source: Any?
    val sink: Any?
    val transform: Any?

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A false value always writes false; a true value writes whatever the transform
                // returns for the current and target values.
                val state = sink as Transition<Any?>
                (source as MutableState<Any?>).value = (
                    if (value as Boolean) {
                        ((transform as State<*>).value as (Any?, Any?) -> Any?)
                            .invoke(
                                state.currentState,
                                state.targetState
                            ) as Boolean
                    } else false
                )
            }
            1 -> {
                // Once the predicate has failed, every later value is passed through.
                if ((source as Ref.BooleanRef).element) {
                    (sink as FlowCollector<Any?>).emit(value)
                } else {
                    // While the flag is unset, values matching the predicate are dropped; the
                    // first non-matching value sets the flag and is emitted.
                    if (!((transform as suspend (Any?) -> Any?).invoke(value) as Boolean)) {
                        (source as Ref.BooleanRef).element = true
                        (sink as FlowCollector<Any?>).emit(value)
                    }
                }
            }
            else -> {
                withContextUndispatched(
                    source as CoroutineContext,
                    value,
                    sink!!,
                    transform as suspend (Any?) -> Unit
                )
            }
        }
    }

    constructor(source: Any?, sink: Any?, transform: Any?, kind: Int) {
        this.kind = kind
        this.source = source
        this.sink = sink
        this.transform = transform
    }

    /**
     * This form always uses kind 2, and reads the context's thread-context elements once, at
     * construction.
     */
    constructor(pl: FlowCollector<Any?>, j: CoroutineContext) {
        this.kind = 2
        this.source = j
        this.sink = threadContextElements(j)
        val emitRef: suspend (Any?) -> Unit = { v -> pl.emit(v) }
        this.transform = emitRef
    }
}

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * kind selects the behaviour: 0 writes a Boolean state, 1 passes values through once the predicate
 * first fails, anything else runs withTransactionContext.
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
                val state = sink as TransitionState
                (source as WritableState).setValue(
                    if (value as Boolean) {
                        ((transform as ValueState).getValue() as (Any?, Any?) -> Any?)
                            .invoke(
                                state.current(),
                                state.target.getValue()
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
                withTransactionContext(
                    source as CoroutineContext,
                    value,
                    sink,
                    transform as SourceHolder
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
     * This form always uses kind 2, and reads currentIntValue once, at construction.
     */
    constructor(pl: FlowCollector<Any?>, j: CoroutineContext) {
        this.kind = 2
        this.source = j
        this.sink = currentIntValue(j)
        this.transform = SourceHolder(pl, null, 15)
    }
}

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class FlowTransform(
    val kind: Int,
    val source: Any,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The kind decides how the source is cast. A source of the wrong type throws
        // ClassCastException.
        when (kind) {
            0 -> (source as Flow<Any?>).collect(StageCollector(collector, 1))
            1 -> collector.emit(source)
            2 -> (source as Flow<Any?>).collect(StageCollector(collector, 8))
            else -> {
                // Runs the block against a checked collector that is released afterwards
                // (kotlinx SafeCollector is internal; the public flow {} builder collects the block
                // through a SafeCollector and releases it in a finally, which runs even when the
                // block throws or is cancelled).
                @Suppress("UNCHECKED_CAST")
                flow(source as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            }
        }
    }
}

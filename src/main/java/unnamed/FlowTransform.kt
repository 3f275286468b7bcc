package unnamed

import kotlin.coroutines.coroutineContext

class FlowTransform(
    val kind: Int,
    val source: Any,
) : FlowFunction {
    override suspend fun emit(collector: ContinuationFunction) {
        // The kind decides how the source is cast. A source of the wrong type throws
        // ClassCastException.
        when (kind) {
            0 -> (source as BinaryOperation).apply(CollectorAdapter(collector, 1))
            1 -> collector.emit(source)
            2 -> (source as FlowTransform).emit(CollectorAdapter(collector, 8))
            else -> {
                // Runs the block against a checked collector that is released afterwards
                val checked = CheckedCollector(collector, coroutineContext)
                try {
                    @Suppress("UNCHECKED_CAST")
                    (source as suspend (CheckedCollector) -> Unit).invoke(checked)
                } finally {
                    // Runs even when the block throws or is cancelled.
                    checked.release()
                }
            }
        }
    }
}

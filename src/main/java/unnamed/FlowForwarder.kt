package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.FlowCollector

// For each emitted set, runs a read-only database call and passes its result downstream.
class FlowForwarder(
    private val downstream: FlowCollector<Any?>,
    private val database: RoomDatabase,
    private val inTransaction: Boolean,
    private val block: (Any?) -> Any?
) : FlowCollector<Set<*>> {

    override suspend fun emit(value: Set<*>) {
        // The emitted set itself is not used; each emission only triggers a fresh run of block.
        val result = performSuspending(this.database, true, this.inTransaction, this.block)
        this.downstream.emit(result)
    }
}

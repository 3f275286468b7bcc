/*
 * Walks the operations in array order and acts on each by its ordinal. 0 does nothing, 1 starts
 * tracking and 2 stops tracking through the invalidation tracker and transactor.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.room.Transactor
import androidx.room.TriggerBasedInvalidationTracker

internal final class EnumDispatchCoroutine(
    private val items: Array<EditOperation>,
    private val processor: TriggerBasedInvalidationTracker,
    private val sink: Transactor,
) {
    suspend fun run() {
        for ((index, item) in items.withIndex()) {
            when (item.ordinal) {
                0 -> {
                    // Intentionally left blank
                }
                // The index passed is the operation's position in the array.
                1 -> startTrackingTable(processor, sink, index)
                2 -> stopTrackingTable(processor, sink, index)
                else -> {
                    // An unknown kind throws, so the remaining items are left unprocessed.
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}

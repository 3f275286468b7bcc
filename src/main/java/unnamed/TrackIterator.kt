package unnamed

class TrackIterator(
    private val collectorSource: LinkedTable,
    private val tracker: IterationCursor,
) {
    /**
     * Yields the table's values in link order, storing each index in the cursor
     * before its value is yielded.
     */
    suspend fun invokeSuspend(scope: YieldScope) {
        val table = collectorSource
        val links = table.entries.links
        var index = table.entries.head
        val cursor = tracker
        // Integer.MAX_VALUE marks the end of the chain. An empty table yields nothing.
        while (index != Integer.MAX_VALUE) {
            // The next index is kept in bits 31..61 of the link
            val next = (links[index] shr 31 and 0x7fffffffL).toInt()
            cursor.current = index
            scope.yieldValue(table.entries.values[index])
            index = next
        }
    }
}

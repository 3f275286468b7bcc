package unnamed

internal final class EnumDispatchCoroutine(
    private val items: Array<EditOperation>,
    private val processor: OperationRunner,
    private val sink: StateHolder,
) {
    suspend fun run() {
        for ((index, item) in items.withIndex()) {
            // Ordinal 0 does nothing; each handled item gets its position in the array.
            when (item.ordinal) {
                0 -> {
                    // Intentionally left blank
                }
                1 -> processor.applyPrimary(sink, index)
                2 -> processor.applySecondary(sink, index)
                else -> {
                    // An unknown kind throws, so the remaining items are left unprocessed.
                    throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}

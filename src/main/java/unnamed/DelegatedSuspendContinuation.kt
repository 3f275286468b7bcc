package unnamed

import kotlinx.coroutines.CoroutineScope

// Suspend blocks that only run the task and return Unit.
class DelegatedSuspendContinuation(
    private val task: Suspendable,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Every variant value runs the same call.
        when (variant) {
            0 -> task.execute()
            else -> task.execute()
        }
    }
}

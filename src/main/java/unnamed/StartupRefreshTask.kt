package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda running one of two tasks of [owner]'s container; [kind] selects which.
 */
class StartupRefreshTask(
    @JvmField val owner: StartupCoordinator,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val p = owner.container
        // Once the call returns, the task ends with Unit.
        when (kind) {
            // Kind 0 refreshes; any other kind synchronizes.
            0 -> p.refresher.refresh()
            else -> p.synchronizer.sync()
        }
    }
}

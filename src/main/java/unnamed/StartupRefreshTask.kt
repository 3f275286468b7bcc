package unnamed

import com.draberen.music.playback.PlaybackService
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda running one of two tasks of [owner]'s container; [kind] selects which.
 * MediaTask launches it on the service's scope once the library is reloaded: kind 0 after a
 * storage scan (syncLibrary), kind 1 after a plain reload (REFRESH).
 */
class StartupRefreshTask(
    @JvmField val owner: PlaybackService,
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

/*
 * Runs one of three delayed jobs, picked by the mode set in the constructor. Modes 0 and 1 wait
 * 260 or 900 ms and then replace a HashState with an updated copy. They do so only while the page
 * is Cover, no drag marker is set and the watched field still holds the value seen before the
 * wait. Mode 2 waits for timeout, then publishes the controller's current snapshot on the IO
 * dispatcher. It skips this if the controller is disposed, the snapshot is empty without
 * permission, or the snapshot is unchanged.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal final class StateTimeoutCoroutine private constructor(
    private val mode: Int,
    private val timeout: Long,
    private val source: MutableState<PlaybackPage>?,
    private val target: Any,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Mode 2 never reads source, so it is null here.
     */
    constructor(timeout: Long, publisher: DataSyncController) : this(2, timeout, null, publisher)

    constructor(source: MutableState<PlaybackPage>, target: MutableState<HashState>, mode: Int) :
        this(mode, 0L, source, target)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<HashState>
                if (source!!.value != PlaybackPage.Cover) {
                    return
                }

                // A null position means there is nothing to clear. The value read here is compared
                // again after the delay.
                val lastTimeout = state.value.position ?: return

                if (state.value.marker != DiscDragMode.None) {
                    return
                }

                // If the coroutine is cancelled while waiting, delay throws and the state is left
                // as it is.
                delay(260L)

                // Only clear the value if nothing replaced it during the delay.
                if (state.value.marker == DiscDragMode.None) {
                    val currentTimeout = state.value.position
                    // For example, position 5 before the wait and 7 after means a newer value
                    // arrived, so it is kept.
                    if (currentTimeout != null && currentTimeout == lastTimeout) {
                        state.value = HashState.`update$default`(state.value, null, null, 61)
                    }
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<HashState>
                if (source!!.value != PlaybackPage.Cover) {
                    return
                }

                val lastTimeout = state.value.loopStart ?: return

                if (state.value.marker != DiscDragMode.None) {
                    return
                }

                delay(900L)

                // Only clear the value if nothing replaced it during the delay.
                if (state.value.marker == DiscDragMode.None) {
                    val currentTimeout = state.value.loopStart
                    if (currentTimeout != null && currentTimeout == lastTimeout) {
                        state.value = HashState.`update$default`(state.value, null, null, 39)
                    }
                }
            }
            else -> {
                val publisher = target as DataSyncController
                // A zero or negative timeout publishes at once.
                if (timeout > 0L) {
                    delay(timeout)
                }
                if (!publisher.isDisposed) {
                    val snapshot = DataSyncController.readState(publisher.viewport)
                    // Empty snapshots go out only when the provider allows it, and an unchanged
                    // snapshot is never published again.
                    if ((snapshot.mediaIds.isNotEmpty() || publisher.provider.invoke()) &&
                        snapshot != publisher.currentState
                    ) {
                        withContext(Dispatchers.IO, LoadBlock(publisher, snapshot, 2))
                        // Recorded only after the IO work returns, so if that work throws, the
                        // same snapshot is tried again on the next run.
                        publisher.currentState = snapshot
                    }
                }
            }
        }
    }
}

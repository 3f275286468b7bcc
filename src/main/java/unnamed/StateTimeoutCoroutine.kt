package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal final class StateTimeoutCoroutine private constructor(
    private val mode: Int,
    private val timeout: Long,
    private val source: MutableState<PlaybackPage>?,
    private val target: Any,
) {
    constructor(timeout: Long, publisher: SnapshotPublisher) : this(2, timeout, null, publisher)

    constructor(source: MutableState<PlaybackPage>, target: MutableState<AppDefaults>, mode: Int) :
        this(mode, 0L, source, target)

    suspend fun run() {
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<AppDefaults>
                // These timeouts are only cleared while the view is in Cover mode.
                if (source!!.value != PlaybackPage.Cover) {
                    return
                }

                // The timeout is captured before the delay so a replacement made during the wait
                // can be detected.
                val lastTimeout = state.value.timeout ?: return

                if (state.value.mode != ActionState.None) {
                    return
                }

                delay(260L)

                // Only clear the value if nothing replaced it during the delay.
                if (state.value.mode == ActionState.None) {
                    val currentTimeout = state.value.timeout
                    // A changed or cleared timeout means another update took over, so it is left
                    // as is.
                    if (currentTimeout != null && currentTimeout == lastTimeout) {
                        state.value = AppDefaults.copyWithDefaults(state.value, null, null, 61)
                    }
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<AppDefaults>
                if (source!!.value != PlaybackPage.Cover) {
                    return
                }

                val lastTimeout = state.value.secondaryTimeout ?: return

                if (state.value.mode != ActionState.None) {
                    return
                }

                // Same checks as mode 0, but on secondaryTimeout and with a longer wait.
                delay(900L)

                // Only clear the value if nothing replaced it during the delay.
                if (state.value.mode == ActionState.None) {
                    val currentTimeout = state.value.secondaryTimeout
                    if (currentTimeout != null && currentTimeout == lastTimeout) {
                        state.value = AppDefaults.copyWithDefaults(state.value, null, null, 39)
                    }
                }
            }
            else -> {
                val publisher = target as SnapshotPublisher
                // A timeout of zero or less publishes straight away.
                if (timeout > 0L) {
                    delay(timeout)
                }
                if (!publisher.closed) {
                    val snapshot = Utils.takeSnapshot(publisher.source)
                    // Empty snapshots go out only when forcePublish allows it, and an unchanged
                    // snapshot is never published again.
                    if ((snapshot.items.isNotEmpty() || publisher.forcePublish.invoke()) &&
                        snapshot != publisher.lastSnapshot
                    ) {
                        withContext(Dispatchers.IO, SnapshotApply(publisher, snapshot, null, 0))
                        // Recorded only after the apply returns, so a failed apply is retried on
                        // the next run.
                        publisher.lastSnapshot = snapshot
                    }
                }
            }
        }
    }
}

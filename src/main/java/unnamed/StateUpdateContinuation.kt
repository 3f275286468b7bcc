@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

// Suspend blocks that wrap `block`; `variant` selects how its argument and result are handled.
class StateUpdateContinuation(
    private val block: suspend (Any?) -> Any?,
    private val variant: Int
) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Any? {
        when (variant) {
            0 -> {
                // Runs the transform, then marks the returned state as frozen.
                val newState = block(value as MutablePreferences) as MutablePreferences
                newState.freeze()
                return newState
            }
            1 -> {
                // Hands a mutable copy of the state to the block and returns that copy.
                val current = (value as MutablePreferences).asMap()
                // The block works on a copy, so the caller's state map is left unchanged.
                val newState = MutablePreferences(LinkedHashMap(current), false)
                block(newState)
                return newState
            }
            else -> {
                // Any other variant expects a CoroutineScope and returns Unit whatever block
                // returns.
                block(value as CoroutineScope)
                return Unit
            }
        }
    }
}

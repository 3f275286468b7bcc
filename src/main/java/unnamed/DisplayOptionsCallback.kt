/*
 * Saves each PlaybackSettings value it receives by launching DisplayPreferences.update in the
 * given scope, returning before the write finishes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Stores changed playback settings. */
class DisplayOptionsCallback(@JvmField val scope: CoroutineScope, @JvmField val preferences: DisplayPreferences, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Any other value type fails the cast inside the launched coroutine, not in invoke.
        scope.launch { preferences.update(value as PlaybackSettings) }
    }
}

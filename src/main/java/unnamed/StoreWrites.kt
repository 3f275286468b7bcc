@file:JvmName("StoreWrites")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Bridges of the library tab content: the suspend store writes its Java callbacks
// start, each launched in the screen's scope.

// A write reads the stored value first: one at a time, so two taps in quick succession each
// change what the other stored, and neither writes back a value read before the other's write.
private val storeWrites = Mutex()

/**
 * Writes one playback setting: reads the stored settings and stores them again with the field of
 * kind replaced by value (1 scratch, 2 hide the player axis, 3 popcorn sound, 4 audio effects,
 * 5 the effect preset, 6 the custom gains).
 */
fun launchPlaybackSetting(scope: CoroutineScope, preferences: DisplayPreferences, kind: Int, value: Any?) {
    scope.launch {
        storeWrites.withLock {
            val current = preferences.options().first()
            preferences.update(
                PlaybackSettings(
                    if (kind == 1) value as Boolean else current.scratchEnabled,
                    if (kind == 2) value as Boolean else current.hidePlayerAxisEnabled,
                    if (kind == 3) value as Boolean else current.popcornSoundEnabled,
                    if (kind == 4) value as Boolean else current.audioFxEnabled,
                    if (kind == 5) value as AudioFxPreset else current.audioFxPreset,
                    if (kind == 6) value as List<*> else current.audioFxCustomGainDbPoints,
                )
            )
        }
    }
}

/**
 * Pins a tab to the bottom bar (pinned true: it joins the end of the pinned tabs) or moves it under
 * More (false: it becomes the first tab after the pinned ones), reading the stored layout first.
 * A tab already where it is asked to be leaves the layout as it is.
 */
fun launchTabPinned(scope: CoroutineScope, store: BrowseStateStore, key: String, pinned: Boolean) {
    scope.launch {
        storeWrites.withLock {
            val layout = store.browseState().first().layout
            val tab = TabType.entries.find { it.key == key } ?: return@launch
            val items = layout.items.toMutableList()
            val index = items.indexOf(tab)
            if (index < 0 || (index < layout.pinnedCount) == pinned) {
                return@launch
            }
            items.removeAt(index)
            val count = if (pinned) layout.pinnedCount + 1 else layout.pinnedCount - 1
            items.add(count - (if (pinned) 1 else 0), tab)
            store.save(NavigationLayout(count, items))
        }
    }
}

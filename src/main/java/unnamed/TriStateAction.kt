package unnamed

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Two callbacks with three captures, by kind. 9 is the player effect: while it lasts, every player
 * event refreshes the playback snapshot and the bar's snapshot. 10 stores the tab layout chosen in
 * the tab picker and closes it.
 */
class TriStateAction(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (kind == 9) {
            val player = first as Player?
            @Suppress("UNCHECKED_CAST")
            val snapshot = second as MutableState<Any?>
            @Suppress("UNCHECKED_CAST")
            val barSnapshot = third as MutableState<Any?>
            val scope = value as DisposableEffectScope
            val listener = object : Player.Listener {
                override fun onEvents(player: Player, events: Player.Events) {
                    val now = PlaybackPanels.fromState(player)
                    snapshot.value = now
                    barSnapshot.value = now
                }
            }
            player?.addListener(listener)
            snapshot.value = PlaybackPanels.fromState(player)
            barSnapshot.value = snapshot.value
            return object : DisposableEffectResult {
                override fun dispose() {
                    player?.removeListener(listener)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (second as MutableState<Any?>).value = false
        (first as CoroutineScope).launch { (third as BrowseStateStore).save(value as NavigationLayout) }
        return Unit
    }
}

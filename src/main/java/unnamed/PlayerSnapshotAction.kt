package unnamed

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player

/** Play/pause of the playback bar: pauses while the snapshot shows playback, plays otherwise. */
class PlayerSnapshotAction(@JvmField val player: Player?, @JvmField val snapshot: MutableState<Any?>, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        val player = player ?: return
        if ((snapshot.value as LegacyPlaybackBarSnapshot).isPlaybackActive()) player.pause() else player.play()
    }
}

package unnamed

import androidx.media3.common.Player

/** A transport button of the playback bar: kind 2 skips to the next song, any other kind to the previous one. */
class PlayerAction(@JvmField val player: Player?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        val player = player ?: return
        if (kind == 2) player.seekToNext() else player.seekToPrevious()
    }
}

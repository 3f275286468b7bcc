package unnamed

import android.content.Context
import androidx.media3.common.Player

/** Adds the given songs to the play queue (PlaylistScreenUtils.addToQueue). */
class QueueCallback(@JvmField val player: Player?, @JvmField val context: Context, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        PlaylistScreenUtils.addToQueue(player, context, value as List<*>)
    }
}

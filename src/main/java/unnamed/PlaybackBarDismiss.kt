package unnamed

import androidx.compose.runtime.MutableState

/** Hides the playback bar; with no song it stays hidden until one plays. */
class PlaybackBarDismiss(@JvmField val kind: Int, @JvmField val barVisible: MutableState<Any?>, @JvmField val hasSong: Boolean) : () -> Unit {
    override fun invoke() {
        barVisible.value = false
    }
}

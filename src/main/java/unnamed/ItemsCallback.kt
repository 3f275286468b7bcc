package unnamed

import androidx.compose.runtime.MutableState

/** Opens the playlist picker for the given songs (library songs only). */
class ItemsCallback(@JvmField val songsToAdd: MutableState<Any?>, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        PlaylistScreenUtils.writeItems(songsToAdd, value as List<*>)
    }
}

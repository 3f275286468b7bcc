package unnamed

import androidx.compose.runtime.MutableState

/**
 * Callbacks on two screen states, by kind: 0 selects a bottom tab (leaving any More stack page),
 * 1 opens the song menu for a library song.
 */
class StatePairCallback(@JvmField val first: MutableState<Any?>, @JvmField val second: MutableState<Any?>, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) {
            first.value = false
            second.value = value
        } else {
            first.value = value
            second.value = SelectionMode.Library
        }
    }
}

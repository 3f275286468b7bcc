package unnamed

import androidx.compose.runtime.MutableState

/**
 * Actions on two screen states, by kind: 6 ends selecting (flag off, no target), 7 opens the tab
 * picker (closing the Songs overlay), 8 closes the album page (no album, no album detail), 9 leaves
 * the More stack page.
 */
class StatePairAction(
    @JvmField val first: MutableState<Any?>,
    @JvmField val second: MutableState<Any?>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> {
                first.value = false
                second.value = null
            }
            7 -> {
                first.value = false
                second.value = true
            }
            8 -> {
                first.value = null
                second.value = null
            }
            else -> {
                first.value = false
                second.value = TabType.More
            }
        }
    }
}

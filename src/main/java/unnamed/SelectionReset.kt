package unnamed

import androidx.compose.runtime.MutableState

/** Leaves selection mode: the mode and selecting flags off, the search text empty, no target. */
class SelectionReset(
    @JvmField val selectionMode: MutableState<Any?>,
    @JvmField val selectionText: MutableState<Any?>,
    @JvmField val selectionTarget: MutableState<Any?>,
    @JvmField val selecting: MutableState<Any?>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        selectionMode.value = false
        selectionText.value = ""
        selectionTarget.value = null
        selecting.value = false
    }
}

package unnamed

import androidx.compose.runtime.MutableState

/** Opens the search (the shell's openCurrentSearch): selection mode off, the search text empty, no target, the sheet shown. */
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
        selecting.value = true
    }
}

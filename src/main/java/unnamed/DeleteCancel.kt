package unnamed

import androidx.compose.runtime.MutableState

/** Cancels the delete dialog: no pending song, no pending keys, the dialog closed. */
class DeleteCancel(@JvmField val pendingDeleteSong: MutableState<Any?>, @JvmField val deleteDialogVisible: MutableState<Any?>, @JvmField val pendingDeleteKeys: MutableState<Any?>, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        pendingDeleteSong.value = null
        deleteDialogVisible.value = false
        pendingDeleteKeys.value = emptySet<String>()
    }
}

package unnamed

import androidx.compose.runtime.MutableState

/** Menu entry "delete": remembers the song and its key, closes the menu and asks for confirmation. */
class DeleteSongAction(
    @JvmField val key: String,
    @JvmField val menuSong: MutableState<Any?>,
    @JvmField val pendingDeleteKeys: MutableState<Any?>,
    @JvmField val pendingDeleteSong: MutableState<Any?>,
    @JvmField val deleteDialogVisible: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        pendingDeleteKeys.value = setOf(key)
        pendingDeleteSong.value = menuSong.value
        menuSong.value = null
        deleteDialogVisible.value = true
    }
}

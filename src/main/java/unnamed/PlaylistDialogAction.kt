package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** "New playlist" in the picker: opens the name dialog with the next free default name. */
class PlaylistDialogAction(@JvmField val scope: CoroutineScope, @JvmField val manager: PlaylistManager, @JvmField val dialog: MutableState<Any?>, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch {
            dialog.value = PlaylistDialogState(manager.generateDefaultName())
        }
    }
}

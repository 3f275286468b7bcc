package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

/** Focuses the search field and shows the keyboard when the search screen opens (LaunchedEffect). */
class FocusRequestEffect(
    val focusTarget: FocusRequester,
    val keyboard: SoftwareKeyboardController?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        focusTarget.requestFocus()
        keyboard?.show()
    }
}

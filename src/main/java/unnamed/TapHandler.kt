package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** Pointer handler that calls the newest callback in the holder on each tap. */
class TapHandler(private val kind: Int, private val callbackRef: MutableState<Any?>) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = {
            @Suppress("UNCHECKED_CAST")
            (callbackRef.value as Function0<Any?>?)?.invoke()
        })
    }
}

package unnamed

import androidx.compose.runtime.MutableState

/** onSizeChanged block that stores the reported size in the state. */
class SizeRecorder(private val sizeState: MutableState<Any?>, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(size: Any?): Any? {
        sizeState.value = size
        return Unit
    }
}

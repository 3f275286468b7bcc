package unnamed

import androidx.compose.runtime.MutableState

/** Raises a flag state (kind 0: shows the options page). */
class FlagSetter(@JvmField val flag: MutableState<Any?>, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        flag.value = true
    }
}

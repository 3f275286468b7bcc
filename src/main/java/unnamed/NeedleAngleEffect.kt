package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * LaunchedEffect block keyed on songKey, needleAngle and needleSeeking: moves the animated needle
 * to the target angle. While the needle is dragged it follows the finger at once; a new song swings
 * it over in a longer move; playback progress moves it in short steps.
 */
class NeedleAngleEffect(
    private val songKey: String?,
    private val needleSeeking: Boolean,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val needleAngle: Float,
    private val songKeyState: MutableState<Any?>,
    private val completion: Continuation<Any?>?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun run() {
        if (needleSeeking) {
            animatable.snapTo(needleAngle)
            return
        }
        if (songKeyState.value != songKey) {
            songKeyState.value = songKey
            animatable.animateTo(needleAngle, tween(600))
            return
        }
        animatable.animateTo(needleAngle, tween(250))
    }
}

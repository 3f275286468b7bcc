/*
 * Stores a changed string and returns without animating. Only when the string already matches does
 * it move the animator to value, either instantly or over a 220 ms tween.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

internal final class ValueUpdateCoroutine(
    private val newValue: String,
    private val animate: Boolean,
    private val animator: Animatable<Float, AnimationVector1D>,
    private val value: Float,
    private val state: MutableState<String>,
) {
    suspend fun invokeSuspend() {
        val lastValue = state.value
        if (lastValue != newValue) {
            state.value = newValue
            return
        }

        if (!animate) {
            animator.snapTo(value)
        } else {
            val animationSpec = tween<Float>(220)
            // Suspends until the animation ends or is cancelled.
            animator.animateTo(value, animationSpec)
        }
    }
}

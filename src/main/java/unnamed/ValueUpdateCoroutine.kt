package unnamed

internal final class ValueUpdateCoroutine(
    private val newValue: String,
    private val animate: Boolean,
    private val animator: AnimatableFloat,
    private val value: Float,
    private val state: MutableValue<String>,
) {
    suspend fun invokeSuspend() {
        val lastValue = state.value
        // A changed value is only stored; the animation runs only when the value was already
        // current.
        if (lastValue != newValue) {
            state.value = newValue
            return
        }

        if (animate) {
            animator.register(value)
        } else {
            val animationSpec = tweenSpec(220, 6, null)
            animator.animateTo(value, animationSpec)
        }
    }
}

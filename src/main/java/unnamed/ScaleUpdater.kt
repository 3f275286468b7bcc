package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Launched on the recomposer's scope by AnimationScaleProvider: copies every value of the
 * animator-duration-scale flow into the provider's scale state.
 */
class ScaleUpdater(
    @JvmField val state: StateFlow<*>,
    @JvmField val provider: AnimationScaleProvider,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.collect { provider.scale.floatValue = (it as Number).toFloat() }
    }
}

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by DragGestureNode.onAttach: each draw signal received from the node's channel
 * refreshes the content shown by the node's overlay.
 */
class NodeCoroutine(
    @JvmField val node: DragGestureNode,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs until the node's scope is cancelled on detach.
        while (true) {
            node.pendingChannel?.receive()
            node.controller?.updateContent()
        }
    }
}

package unnamed

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

/**
 * Pointer events and the two lifecycle hooks drive one session; [session] is non-null only while a
 * session is open.
 */
class SessionBridge : Modifier.Node(), PointerInputModifierNode {
    @JvmField
    var session: HoverInteraction.Enter? = null

    lateinit var transport: MutableInteractionSource

    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize,
    ) {
        // Only the Main pass reacts: event type 4 (Enter) opens the session and type 5 (Exit)
        // closes it, each in its own launch. Other types are ignored.
        if (pass == PointerEventPass.Main) {
            val type = pointerEvent.type
            if (type == PointerEventType.Enter) {
                coroutineScope.launch { openSession(this@SessionBridge) }
            } else if (type == PointerEventType.Exit) {
                coroutineScope.launch { closeSessionSuspending(this@SessionBridge) }
            }
        }
    }

    fun closeSession() {
        val s = session
        if (s != null) {
            // The close message goes out before the field is cleared. With no session nothing is
            // sent, so repeated calls send at most one close.
            val hw = HoverInteraction.Exit(s)
            transport.tryEmit(hw)
            session = null
        }
    }

    /**
     * onCancelPointerInput and onDetach both close, so whichever runs second finds no session and
     * sends nothing.
     */
    override fun onCancelPointerInput() {
        closeSession()
    }

    override fun onDetach() {
        closeSession()
    }

    companion object {
        @JvmStatic
        suspend fun openSession(bridge: SessionBridge) {
            // A session is created only when none exists, so a second call sends nothing.
            if (bridge.session == null) {
                val s = HoverInteraction.Enter()
                val w = bridge.transport
                // The new session is published only once the send has finished.
                w.emit(s)
                bridge.session = s
            }
        }

        @JvmStatic
        suspend fun closeSessionSuspending(bridge: SessionBridge) {
            val s = bridge.session
            if (s != null) {
                val hw = HoverInteraction.Exit(s)
                val w = bridge.transport
                // The field stays set until the close send completes. A call made meanwhile
                // still sees the old session.
                w.emit(hw)
                bridge.session = null
            }
        }
    }
}

package unnamed

/**
 * Pointer events and the two lifecycle hooks drive one session; [session] is non-null only while a
 * session is open.
 */
class SessionBridge : i42(), is2 {
    @JvmField
    var session: gw0? = null

    lateinit var transport: j72

    override fun H(
        event: xr2,
        pass: yr2,
        bounds: Long,
    ) {
        // Only the Main pass reacts: event type 4 launches lw0 with selector 0 and type 5 with
        // selector 1. Other types are ignored.
        if (pass == yr2.Main) {
            val type = event.f
            if (type == 4) {
                l30.c0(t0(), null, lw0(this, null, 0), 3)
            } else if (type == 5) {
                l30.c0(t0(), null, lw0(this, null, 1), 3)
            }
        }
    }

    fun closeSession() {
        val s = session
        if (s != null) {
            // The close message goes out before the field is cleared. With no session nothing is
            // sent, so repeated calls send at most one close.
            val hw = hw0(s)
            transport.b(hw)
            session = null
        }
    }

    /**
     * f0 and y0 both close, so whichever runs second finds no session and sends nothing.
     */
    override fun f0() {
        closeSession()
    }

    override fun y0() {
        closeSession()
    }

    companion object {
        // A resumed call reuses its frame: the high bit of the frame's label marks a resumption.
        @JvmStatic
        fun openSession(
            bridge: SessionBridge,
            continuation: kz,
        ): Any? {
            val frame: jw0
            if (continuation is jw0 && (continuation.o and Int.MIN_VALUE) != 0) {
                continuation.o -= Int.MIN_VALUE
                frame = continuation
            } else {
                frame = jw0(bridge, continuation)
            }
            val result = frame.m
            val state = frame.o
            // State 1 means transport.a suspended; the session kept in frame.l is published only
            // now that the send has finished.
            if (state != 0) {
                if (state != 1) {
                    kr1.e("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val s = frame.l
                h62.r(result)
                bridge.session = s
            } else {
                h62.r(result)
                // A session is created only when none exists, so a second call sends nothing.
                if (bridge.session == null) {
                    val s = gw0()
                    val w = bridge.transport
                    // The new session is parked in the frame before suspending, because the
                    // resumed path has no other way to reach it.
                    frame.l = s
                    frame.o = 1
                    val emitted = w.a(s, frame)
                    val t = t00.COROUTINE_SUSPENDED
                    if (emitted === t) {
                        return t
                    }
                    bridge.session = s
                }
            }
            return iq3.a
        }

        @JvmStatic
        fun closeSessionSuspending(
            bridge: SessionBridge,
            continuation: kz,
        ): Any? {
            val frame: kw0
            if (continuation is kw0 && (continuation.n and Int.MIN_VALUE) != 0) {
                continuation.n -= Int.MIN_VALUE
                frame = continuation
            } else {
                frame = kw0(bridge, continuation)
            }
            val result = frame.l
            val state = frame.n
            if (state != 0) {
                if (state != 1) {
                    kr1.e("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                h62.r(result)
                bridge.session = null
            } else {
                h62.r(result)
                val s = bridge.session
                if (s != null) {
                    val hw = hw0(s)
                    val w = bridge.transport
                    // The field stays set until the close send completes. A call made meanwhile
                    // still sees the old session.
                    frame.n = 1
                    val emitted = w.a(hw, frame)
                    val t = t00.COROUTINE_SUSPENDED
                    if (emitted === t) {
                        return t
                    }
                    bridge.session = null
                }
            }
            return iq3.a
        }
    }
}

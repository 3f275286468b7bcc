package unnamed

/**
 * Suspend lambda running one of two tasks of [owner]'s container; [kind] selects which.
 */
class StartupRefreshTask(
    @JvmField val owner: StartupCoordinator,
    completion: jz?,
    @JvmField val kind: Int,
) : qf3(2, completion),
    xq0 {
    @JvmField
    var label = 0

    override fun f(
        p1: Any?,
        p2: Any?,
    ): Any? = (r(p2 as jz, p1) as StartupRefreshTask).t(iq3.a)

    override fun r(
        jz1: jz,
        o: Any?,
    ): jz =
        when (kind) {
            0 -> StartupRefreshTask(owner, jz1, 0)
            else -> StartupRefreshTask(owner, jz1, 1)
        }

    override fun t(o: Any?): Any? {
        val t = t00.COROUTINE_SUSPENDED
        val n = label
        if (n != 0) {
            if (n != 1) {
                kr1.e("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            h62.r(o)
        } else {
            h62.r(o)
            val p = owner.container
            // The label is set before the call, so a resumption goes straight to returning Unit.
            label = 1
            val result =
                when (kind) {
                    // Kind 0 refreshes; any other kind synchronizes.
                    0 -> p.refresher.refresh(this)
                    else -> p.synchronizer.sync(this)
                }
            if (result === t) {
                return t
            }
        }
        return iq3.a
    }
}

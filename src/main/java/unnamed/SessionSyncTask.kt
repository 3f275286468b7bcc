/*
 * Resumable state machine with two bodies chosen by kind. Kind 0 makes two suspending calls in
 * turn. Kind 1 starts a job, waits, passes work for that job to zg3.f, waits again and ends with
 * one of two follow-ups. f builds a fresh copy through r, bound to the given completion and with
 * the first argument in temp, then runs t on it. label records how far t got, and temp carries
 * values across each suspension, with arg0 also doing so in kind 1.
 */
package unnamed

/**
 * Restricted suspend lambda over pointer input; [kind] selects which handler runs.
 */
class SessionSyncTask private constructor(
    @JvmField val kind: Int,
    @JvmField var arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: tq0?,
    @JvmField val arg3: tq0?,
    @JvmField val arg4: Any?,
    completion: jz?,
) : zy2(completion),
    xq0 {
    /**
     * 0 before the first call, 1 while the first suspending call is pending, 2 while the last one
     * is.
     */
    @JvmField
    var label = 0

    @JvmField
    var temp: Any? = null

    constructor(arg0: s3, arg1: uf1, arg2: xq0, arg3: hq0, arg4: ib0, jz1: jz?) : this(0, arg0, arg1, arg2, arg3, arg4, jz1)

    constructor(arg1: s00, arg2: qi3, arg3: qa, arg4: lu2, jz1: jz?) : this(1, null, arg1, arg2, arg3, arg4, jz1)

    override fun f(
        p1: Any?,
        p2: Any?,
    ): Any? = (r(p2 as jz, p1) as SessionSyncTask).t(iq3.a)

    override fun r(
        jz1: jz,
        m: Any?,
    ): jz {
        return when (kind) {
            0 -> {
                // Each copy starts at label 0, with the stored arguments passed on unchanged and m
                // placed in temp.
                val task = SessionSyncTask(arg0 as s3, arg1 as uf1, arg2 as xq0, arg3 as hq0, arg4 as ib0, jz1)
                task.temp = m
                task
            }

            else -> {
                // arg0 is not passed on: kind 1 uses it only as a slot for the job while label is
                // 1.
                val task = SessionSyncTask(arg1 as s00, arg2 as qi3, arg3 as qa, arg4 as lu2, jz1)
                task.temp = m
                task
            }
        }
    }

    override fun t(o: Any?): Any? {
        val t = t00.COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val pointerScope: vf3
                val down: Any?
                val l = label
                // Any label other than 0, 1 or 2 leads to the resume error message and a null
                // result.
                if (l != 0) {
                    if (l != 1) {
                        if (l == 2) {
                            h62.r(o)
                            return iq3.a
                        }
                        kr1.e("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    pointerScope = temp as vf3
                    h62.r(o)
                    down = o
                } else {
                    h62.r(o)
                    pointerScope = temp as vf3
                    temp = pointerScope
                    label = 1
                    down = zg3.a(pointerScope, false, yr2.Initial, this)
                    if (down === t) {
                        return t
                    }
                }
                val change = down as fs2
                // temp is cleared before the last call because the label 2 path returns without
                // reading it.
                temp = null
                label = 2
                // If the call completes without suspending, the body ends at once; otherwise the
                // marker is returned and a later resume at label 2 returns iq3.a.
                if (qb0.h(pointerScope, change, arg0 as s3, arg1 as uf1, arg2 as xq0, arg3 as hq0, arg4 as ib0, this) !== t) {
                    return iq3.a
                }
                return t
            }

            else -> {
                val launchScope = arg1 as s00
                val target = arg4 as lu2
                val l = label
                val job: e31
                val released: Any?
                if (l == 2) {
                    job = temp as e31
                    h62.r(o)
                    released = o
                } else {
                    val pointerScope: vf3
                    val down: Any?
                    if (l != 0) {
                        if (l != 1) {
                            kr1.e("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // On a resume at label 1, the job comes back from arg0 and the scope from
                        // temp.
                        job = arg0 as ic3
                        pointerScope = temp as vf3
                        h62.r(o)
                        down = o
                    } else {
                        h62.r(o)
                        pointerScope = temp as vf3
                        job = l30.c0(launchScope, null, tg3(target, null, 0), 1)
                        temp = pointerScope
                        arg0 = job
                        label = 1
                        down = zg3.b(pointerScope, this, 3)
                        if (down === t) {
                            return t
                        }
                    }
                    val downChange = down as fs2
                    downChange.a()
                    val pressHandler = arg2 as qi3
                    // zg3.f is called for pressHandler only when it is not the zg3.a instance.
                    if (pressHandler !== zg3.a) {
                        zg3.f(launchScope, job, h(pressHandler, target, downChange, null, 19))
                    }
                    // The job moves from arg0 into temp for the second wait, so a resume at label
                    // 2 finds it there.
                    temp = job
                    arg0 = null
                    label = 2
                    released = zg3.i(pointerScope, yr2.Main, this)
                    if (released === t) {
                        return t
                    }
                }
                val upChange = released as fs2?
                if (upChange == null) {
                    zg3.f(launchScope, job, sg3(target, null, 0))
                } else {
                    upChange.a()
                    zg3.f(launchScope, job, sg3(target, null, 1))
                    val callback = arg3 as qa
                    val position = upChange.c
                    callback.b(pc2(position))
                }
                return iq3.a
            }
        }
    }
}

package unnamed

class FinalStateWatchLambda(jz1: Continuation?) : RestrictedSuspendLambdaBase(jz1), TwoArgFunction {
    @JvmField
    var label: Int = 0

    @JvmField
    var receiver: Any? = null

    /**
     * Always reports suspension: the watch loop below returns only when awaitEvent suspends.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        val pointerScope = o as PointerScope?
        (create(o1 as Continuation?, pointerScope) as FinalStateWatchLambda).invokeSuspend(UnitValue.INSTANCE)
        return SuspendMarker.COROUTINE_SUSPENDED
    }

    override fun create(jz1: Continuation?, l: Any?): Continuation {
        val lambda = FinalStateWatchLambda(jz1)
        lambda.receiver = l
        return lambda
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(o: Any?): Any? {
        var result = o
        val pointerScope = receiver as PointerScope?
        val label = this.label
        var suspended: SuspendMarker
        if (label != 0) {
            if (label != 1) {
                ErrorLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            receiver = pointerScope
            this.label = 1
            // Waits in the Final pass, after other handlers have seen the event.
            result = pointerScope!!.awaitEvent(EventPass.Final, this)
            suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        // Consumes every pressed change of each event until the coroutine is cancelled.
        do {
            for (change in (result as PointerEventData).changes as List<PointerChange>) {
                // Changes that are neither pressed nor previously pressed are left alone.
                if (!change.pressed && !change.previousPressed) {
                    continue
                }
                change.consume()
            }
            receiver = pointerScope
            this.label = 1
            result = pointerScope!!.awaitEvent(EventPass.Final, this)
            suspended = SuspendMarker.COROUTINE_SUSPENDED
        } while (result !== suspended)
        return suspended
    }
}

/*
 * Wraps one call to PointerGestures.detectGestures as a restricted suspend lambda on a
 * PointerScope and passes the six captured values through unchanged. invoke makes a bound copy
 * with create, and invokeSuspend sets label 1 before the call. As a result, a resume after
 * suspension only checks the result and returns unit.
 */
package unnamed

class FlowCombineLambda(
    @JvmField val coroutineScope: CoroutineScope?,
    @JvmField val gestureState: GestureState?,
    @JvmField val firstAction: OneArgFunction?,
    @JvmField val secondAction: OneArgFunction?,
    @JvmField val suspendAction: ThreeArgFunction?,
    @JvmField val finalAction: OneArgFunction?,
    jz1: Continuation?
) : RestrictedSuspendLambdaBase(jz1), TwoArgFunction {
    /**
     * 0 means not started and 1 means waiting on detectGestures; any other value logs an illegal
     * state and returns null.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    var receiver: Any? = null

    override fun invoke(o: Any?, o1: Any?): Any? {
        val pointerScope = o as PointerScope
        return (create(o1 as Continuation?, pointerScope) as FlowCombineLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Copies every captured action so each invocation owns its own label and receiver.
     */
    override fun create(jz1: Continuation?, l: Any?): Continuation {
        val lambda = FlowCombineLambda(coroutineScope, gestureState, firstAction, secondAction, suspendAction, finalAction, jz1)
        lambda.receiver = l
        return lambda
    }

    override fun invokeSuspend(o: Any?): Any? {
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                ErrorLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Rethrows an error that the gesture call resumed with.
            ResultChecks.throwOnFailure(o)
        } else {
            ResultChecks.throwOnFailure(o)
            val pointerScope = receiver as PointerScope?
            this.label = 1
            val result = PointerGestures.detectGestures(
                pointerScope, coroutineScope, gestureState, firstAction, secondAction, suspendAction, finalAction, this
            )
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        // Reached both when detectGestures completes at once and when it resumes later.
        return UnitValue.INSTANCE
    }
}

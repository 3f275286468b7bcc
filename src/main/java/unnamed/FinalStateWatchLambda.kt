/*
 * Runs as a restricted suspend lambda on an AwaitPointerEventScope that never finishes on its own:
 * it awaits each pointer event in the Final pass and consumes every change that is pressed now or
 * was pressed before. invoke binds a fresh instance to the scope through create and starts
 * invokeSuspend. label 0 is the first entry and label 1 is a resume after awaitEvent suspended.
 * The loop leaves only by suspending or by throwing, so invokeSuspend either returns
 * COROUTINE_SUSPENDED or throws.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

/**
 * AwaitPointerEventScope.awaitPointerEvent as the plain function it compiles to: (scope, pass,
 * continuation) -> event or COROUTINE_SUSPENDED.
 */
internal val awaitEvent = AwaitPointerEventScope::awaitPointerEvent as (Any?, Any?, Any?) -> Any?

class FinalStateWatchLambda(jz1: Continuation<Any?>?) : RestrictedSuspendLambda(2, jz1), Function2<Any?, Any?, Any?> {
    // 0 before the first run and 1 while parked in awaitEvent; any other value makes invokeSuspend
    // throw.
    @JvmField
    var label: Int = 0

    // The AwaitPointerEventScope set by create; it is stored again before each await so a resume
    // reads the same scope.
    @JvmField
    var receiver: Any? = null

    // o is the scope and o1 the completion. Because the body only suspends or throws, reporting
    // COROUTINE_SUSPENDED matches what invokeSuspend gives back.
    override fun invoke(o: Any?, o1: Any?): Any? {
        val pointerScope = o as AwaitPointerEventScope?
        (create(pointerScope, o1 as Continuation<*>) as FinalStateWatchLambda).invokeSuspend(Result.success(Unit))
        return COROUTINE_SUSPENDED
    }

    // Makes a new instance for each invocation so label and receiver are not shared between runs.
    override fun create(l: Any?, jz1: Continuation<*>): Continuation<Unit> {
        val lambda = FinalStateWatchLambda(jz1 as Continuation<Any?>)
        lambda.receiver = l
        return lambda
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        var result: Any? = o
        val pointerScope = receiver as AwaitPointerEventScope?
        val label = this.label
        var suspended: Any
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // On resume, o carries the awaited PointerEvent; getOrThrow rethrows a failure such as
            // cancellation.
            result = o.getOrThrow()
        } else {
            o.getOrThrow()
            receiver = pointerScope
            this.label = 1
            // If an event is ready at once, control falls through into the loop with that event.
            result = awaitEvent(pointerScope!!, PointerEventPass.Final, this)
            suspended = COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        // Consumes every pressed change of each event until the coroutine is cancelled.
        do {
            for (change in (result as PointerEvent).changes as List<PointerInputChange>) {
                // Skips changes that are neither pressed nor were pressed, such as hover moves; a
                // release (pressed false, previousPressed true) is still consumed.
                if (!change.pressed && !change.previousPressed) {
                    continue
                }
                change.consume()
            }
            receiver = pointerScope
            // Set before awaiting so that a later resume enters the label-1 branch.
            this.label = 1
            result = awaitEvent(pointerScope!!, PointerEventPass.Final, this)
            suspended = COROUTINE_SUSPENDED
        } while (result !== suspended)
        return suspended
    }
}

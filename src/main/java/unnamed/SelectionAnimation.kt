/*
 * Runs as a coroutine body written out as a state machine: it moves a selection held in three
 * MutableStates to targetItem and drives a Float Animatable around that change. invoke builds a
 * fresh copy through create and runs invokeSuspend from state 0. Each suspending call gets this
 * object as its continuation. Before such a call the code stores its resume point in state and its
 * live locals in pendingDirection, targetIndex and wasSelected. When the call returns
 * COROUTINE_SUSPENDED, the method returns too. Resuming re-enters invokeSuspend, which reloads
 * those fields and jumps to the matching phase. Deselection resets only the item and index states,
 * never directionState.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.delay

// The suspend functions called below, as the plain functions they compile to (arguments, then
// the continuation; the result is the value or COROUTINE_SUSPENDED).
private val snapTo = Animatable<Float, AnimationVector1D>::snapTo as (Any?, Any?, Any?) -> Any?
private val animateTo = Animatable<Float, AnimationVector1D>::animateTo as (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?
private val delayRef: suspend (Long) -> Unit = ::delay
/**
 * A suspend (Long) -> Unit reference is needed first, so that the cast matches delay's compiled
 * form of a millisecond count plus a continuation.
 */
private val delayMillis = delayRef as (Any?, Any?) -> Any?

/**
 * Switches the selection held in [selectedItemState], [selectedIndexState] and [directionState]
 * to [targetItem], snapping or fading [animatable] around the change.
 *
 * Logic overview:
 * - Moving to another item with a smaller index while horizontal snaps [animatable] to 1 when [animate]
 *   is set; otherwise it fades out first, then switches and snaps back to 1
 * - Any other change switches at once and, while horizontal, snaps to 0 and fades back in
 * - A null [targetItem] clears the selection: while horizontal after snapping ([animate]) or fading to 0,
 *   otherwise after a 300 ms delay
 */
class SelectionAnimation(
    val targetItem: Any?,
    val directionOf: Function1<Any?, Any?>,
    val indexOf: Function1<Any?, Any?>,
    val onStart: Function0<Any?>?,
    val animate: Boolean,
    val animatable: Animatable<Float, AnimationVector1D>,
    val directionState: MutableState<Orientation?>,
    val selectedItemState: MutableState<Any?>,
    val selectedIndexState: MutableState<Int>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    // Persisted across deferred continuation resumes
    var pendingDirection: Orientation? = null
    // Holds the target index across a suspension, because the local index is lost when
    // invokeSuspend returns.
    var targetIndex: Int = 0
    // Holds the switching flag (0 or 1) across a suspension; phase 3 reads it to decide whether to
    // fade in.
    var wasSelected: Int = 0

    // Resume point of the suspended steps
    var state: Int = 0

    // p1 is not used by create, and p2 must be a Continuation or the cast throws.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as SelectionAnimation).invokeSuspend(Result.success(Unit))
    }

    // value is ignored; copying every constructor argument gives each run its own state, starting
    // at 0.
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val animation = SelectionAnimation(
            targetItem, directionOf, indexOf, onStart, animate,
            animatable, directionState, selectedItemState, selectedIndexState,
            completion as Continuation<Any?>
        )
        return animation
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val exitEasing = FastOutLinearInEasing
        val h = Orientation.Horizontal
        val suspended = COROUTINE_SUSPENDED

        val switching: Int
        val index: Int
        var direction: Orientation? = null
        // Step to continue with: 1 = fade out, then switch; 2 = switch and snap in;
        // 3 = check for a horizontal reveal; 4 = fade in
        val phase: Int

        when (state) {
            0 -> {
                // On the first run this rethrows a failure handed in with the start result.
                result.getOrThrow()
                // When targetItem is null this always ends up as directionState.value, which is
                // what the deselection path tests.
                var currentDirection = if (targetItem != null) directionOf.invoke(targetItem) as Orientation? else null
                if (currentDirection == null) {
                    currentDirection = directionState.value
                }

                if (targetItem == null) {
                    // DESELECTION PATH
                    if (selectedItemState.value != null && currentDirection == h) {
                        // Snapping and animating both end at 0, so the clearing below runs either
                        // inline or from state 7 or 8 on resume.
                        if (animate) {
                            state = 7
                            if (snapTo(animatable, 0.0f, this) === suspended) return suspended
                        } else {
                            state = 8
                            if (animateTo(animatable, 0.0f, tween<Float>(300, 0, exitEasing), animatable.velocity, null, this) === suspended) {
                                return suspended
                            }
                        }
                        // Only item and index are reset; directionState keeps the last
                        // orientation.
                        selectedItemState.value = null
                        selectedIndexState.value = 0
                        return Unit
                    }
                    // Covers a selection that is not horizontal: it is cleared after 300 ms with
                    // no animation. With nothing selected, the method returns at once.
                    if (selectedItemState.value != null) {
                        state = 9
                        if (delayMillis(300L, this) === suspended) return suspended
                        selectedItemState.value = null
                        selectedIndexState.value = 0
                    }
                    return Unit
                }

                // SELECTION PATH
                direction = directionOf.invoke(targetItem) as Orientation?
                index = (indexOf.invoke(targetItem) as Number).toInt()
                val prev = selectedItemState.value
                // Example: with item B at index 3 selected horizontally, selecting item A at index
                // 1 gives 1. Selecting index 5, the same item or a vertical layout gives 0.
                switching = if (prev != null && prev != targetItem && directionState.value == h &&
                    index < (selectedIndexState.value as Number).toInt()) 1 else 0
                onStart?.invoke()

                // With animate set, the new selection is shown at once at value 1. Phase 3 then
                // returns because switching is non-zero, so no fade follows.
                if (switching != 0 && animate) {
                    selectedItemState.value = targetItem
                    selectedIndexState.value = index
                    directionState.value = direction
                    pendingDirection = null
                    targetIndex = index
                    wasSelected = switching
                    state = 1
                    if (snapTo(animatable, 1.0f, this) === suspended) return suspended
                    phase = 3
                } else if (switching == 0) {
                    // Switch immediately
                    selectedItemState.value = targetItem
                    selectedIndexState.value = index
                    directionState.value = direction
                    phase = 3
                } else {
                    // Switch only after fading out
                    pendingDirection = direction
                    targetIndex = index
                    wasSelected = switching
                    state = 2
                    // Snapping to 1 first makes the fade-out in phase 1 always start from a full
                    // value.
                    if (snapTo(animatable, 1.0f, this) === suspended) return suspended
                    phase = 1
                }
            }
            // States 1 and 4 both follow a snap to 1 after the switch, so both go on to the
            // horizontal check.
            1, 4 -> {
                switching = wasSelected
                index = targetIndex
                result.getOrThrow()
                phase = 3
            }
            2 -> {
                switching = wasSelected
                index = targetIndex
                direction = pendingDirection
                result.getOrThrow()
                phase = 1
            }
            // Reached after the fade-out finishes; the deferred switch is applied next.
            3 -> {
                switching = wasSelected
                index = targetIndex
                direction = pendingDirection
                result.getOrThrow()
                phase = 2
            }
            5 -> {
                switching = wasSelected
                index = targetIndex
                result.getOrThrow()
                phase = 4
            }
            6 -> {
                result.getOrThrow()
                return Unit
            }
            7, 8 -> {
                result.getOrThrow()
                selectedItemState.value = null
                selectedIndexState.value = 0
                return Unit
            }
            9 -> {
                result.getOrThrow()
                selectedItemState.value = null
                selectedIndexState.value = 0
                return Unit
            }
            else -> {
                // Only a state outside 0 to 9 reaches this; invoke always starts at 0.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }

        // Fields are saved before animateTo, since a suspension would otherwise lose direction,
        // index and the flag. The 300 ms FastOutLinearIn fade starts from the current velocity.
        if (phase <= 1) {
            pendingDirection = direction
            targetIndex = index
            wasSelected = switching
            state = 3
            if (animateTo(animatable, 0.0f, tween<Float>(300, 0, exitEasing), animatable.velocity, null, this) === suspended) {
                return suspended
            }
        }

        // Applies the deferred selection after the fade-out and restores full value.
        if (phase <= 2) {
            selectedItemState.value = targetItem
            selectedIndexState.value = index
            directionState.value = direction
            pendingDirection = null
            targetIndex = index
            wasSelected = switching
            state = 4
            if (snapTo(animatable, 1.0f, this) === suspended) return suspended
        }

        if (phase <= 3) {
            // directionState now holds the new direction, so only a non-switching change into a
            // horizontal layout fades in. Every other case ends here at its current value.
            if (switching != 0 || directionState.value != h) return Unit
            pendingDirection = null
            targetIndex = index
            wasSelected = switching
            state = 5
            // Starting from 0 makes the fade-in below always cover the whole 0 to 1 range.
            if (snapTo(animatable, 0.0f, this) === suspended) return suspended
        }

        pendingDirection = null
        targetIndex = index
        wasSelected = switching
        state = 6
        // A 300 ms LinearOutSlowIn fade-in; state 6 resumes straight to Unit.
        if (animateTo(animatable, 1.0f, tween<Float>(300, 0, LinearOutSlowInEasing), animatable.velocity, null, this) === suspended) {
            return suspended
        }
        return Unit
    }
}

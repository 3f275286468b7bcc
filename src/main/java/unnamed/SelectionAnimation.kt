package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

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
    val directionOf: Invokable,
    val indexOf: Invokable,
    val onStart: ActionFunction?,
    val animate: Boolean,
    val animatable: AnimatableFloat,
    val directionState: MutableState<Orientation?>,
    val selectedItemState: MutableState<Any?>,
    val selectedIndexState: MutableState<Int>,
    completion: Continuation2<*>?,
) : ContinuationImpl3(2, completion), ClickCallback {

    // Persisted across deferred continuation resumes
    var pendingDirection: Orientation? = null
    /**
     * These fields are written before every suspension and read back on resume, since locals are
     * lost then.
     */
    var targetIndex: Int = 0
    var wasSelected: Int = 0

    // Resume point of the suspended steps
    var state: Int = 0

    override fun apply(p1: Any?, p2: Any?): Any? {
        // Every call builds a fresh instance, so each run starts at state 0.
        return (create(p2 as Continuation2<*>, p1) as SelectionAnimation).invokeSuspend(Unit)
    }

    /**
     * The value argument is ignored; all inputs come from this instance.
     */
    override fun create(completion: Continuation2<*>, value: Any?): Continuation2<*> {
        val animation = SelectionAnimation(
            targetItem, directionOf, indexOf, onStart, animate,
            animatable, directionState, selectedItemState, selectedIndexState,
            completion
        )
        return animation
    }

    override fun invokeSuspend(result: Any?): Any? {
        val exitEasing = ComposeSupport.exitEasing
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
                ResultChecks.throwOnFailure(result)
                // When targetItem yields no direction, or is null, the current directionState is
                // used.
                var currentDirection = if (targetItem != null) directionOf.invoke(targetItem) as Orientation? else null
                if (currentDirection == null) {
                    currentDirection = directionState.value
                }

                if (targetItem == null) {
                    // DESELECTION PATH
                    if (selectedItemState.value != null && currentDirection == h) {
                        if (animate) {
                            state = 7
                            if (animatable.snapTo(this, 0.0f) === suspended) return suspended
                        } else {
                            state = 8
                            if (AnimatableFloat.animateTo(animatable, 0.0f, UiUtils.tween(300, 2, exitEasing), null, this, 12) === suspended) {
                                return suspended
                            }
                        }
                        selectedItemState.value = null
                        ComposeSupport.setIntValue(selectedIndexState, 0)
                        return Unit
                    }
                    // A deselection that is not horizontal has no animation; it just waits 300 ms
                    // before clearing.
                    if (selectedItemState.value != null) {
                        state = 9
                        if (Delays.delay(300L, this) === suspended) return suspended
                        selectedItemState.value = null
                        ComposeSupport.setIntValue(selectedIndexState, 0)
                    }
                    return Unit
                }

                // SELECTION PATH
                direction = directionOf.invoke(targetItem) as Orientation?
                index = (indexOf.invoke(targetItem) as Number).toInt()
                val prev = selectedItemState.value
                // A change counts as switching only when a different item is selected, the current
                // direction is horizontal and the new index is smaller.
                switching = if (prev != null && prev != targetItem && directionState.value == h &&
                    index < (selectedIndexState.value as Number).toInt()) 1 else 0
                // onStart runs before any state change or animation.
                onStart?.invoke()

                if (switching != 0 && animate) {
                    selectedItemState.value = targetItem
                    ComposeSupport.setIntValue(selectedIndexState, index)
                    directionState.value = direction
                    pendingDirection = null
                    targetIndex = index
                    wasSelected = switching
                    state = 1
                    if (animatable.snapTo(this, 1.0f) === suspended) return suspended
                    // Phase 3 returns at once because switching is set, so this path ends after
                    // the snap.
                    phase = 3
                } else if (switching == 0) {
                    // Switch immediately
                    selectedItemState.value = targetItem
                    ComposeSupport.setIntValue(selectedIndexState, index)
                    directionState.value = direction
                    phase = 3
                } else {
                    // Switch only after fading out
                    pendingDirection = direction
                    targetIndex = index
                    wasSelected = switching
                    state = 2
                    if (animatable.snapTo(this, 1.0f) === suspended) return suspended
                    phase = 1
                }
            }
            // Resume states map onto the remaining steps: 1 and 4 continue at phase 3, 2 at phase
            // 1, 3 at phase 2, 5 at phase 4.
            1, 4 -> {
                switching = wasSelected
                index = targetIndex
                ResultChecks.throwOnFailure(result)
                phase = 3
            }
            2 -> {
                switching = wasSelected
                index = targetIndex
                direction = pendingDirection
                ResultChecks.throwOnFailure(result)
                phase = 1
            }
            3 -> {
                switching = wasSelected
                index = targetIndex
                direction = pendingDirection
                ResultChecks.throwOnFailure(result)
                phase = 2
            }
            5 -> {
                switching = wasSelected
                index = targetIndex
                ResultChecks.throwOnFailure(result)
                phase = 4
            }
            6 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            7, 8 -> {
                ResultChecks.throwOnFailure(result)
                selectedItemState.value = null
                ComposeSupport.setIntValue(selectedIndexState, 0)
                return Unit
            }
            9 -> {
                ResultChecks.throwOnFailure(result)
                selectedItemState.value = null
                ComposeSupport.setIntValue(selectedIndexState, 0)
                return Unit
            }
            else -> {
                StateFailures.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // The phase blocks fall through in order, so a lower phase runs every later step. A resume
        // skips the steps already done.
        if (phase <= 1) {
            pendingDirection = direction
            targetIndex = index
            wasSelected = switching
            state = 3
            if (AnimatableFloat.animateTo(animatable, 0.0f, UiUtils.tween(300, 2, exitEasing), null, this, 12) === suspended) {
                return suspended
            }
        }

        if (phase <= 2) {
            selectedItemState.value = targetItem
            ComposeSupport.setIntValue(selectedIndexState, index)
            directionState.value = direction
            pendingDirection = null
            targetIndex = index
            wasSelected = switching
            state = 4
            if (animatable.snapTo(this, 1.0f) === suspended) return suspended
        }

        if (phase <= 3) {
            // This reads the direction just stored, so the fade in depends on the new item's
            // direction. A switching change never fades in.
            if (switching != 0 || directionState.value != h) return Unit
            pendingDirection = null
            targetIndex = index
            wasSelected = switching
            state = 5
            if (animatable.snapTo(this, 0.0f) === suspended) return suspended
        }

        pendingDirection = null
        targetIndex = index
        wasSelected = switching
        state = 6
        if (AnimatableFloat.animateTo(animatable, 1.0f, UiUtils.tween(300, 2, ComposeSupport.enterEasing), null, this, 12) === suspended) {
            return suspended
        }
        return Unit
    }
}

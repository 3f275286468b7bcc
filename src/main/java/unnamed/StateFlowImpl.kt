/*
 * Holds one current value that collectors observe. A null value is stored as Symbols.NULL so it
 * can be told apart from the null that means nothing has been emitted yet. Writers go through
 * compareAndSet, which swaps the value under the object's lock and then wakes every collector
 * slot. Each collector owns a SingleRequestGuard slot whose state is NONE, PENDING or a parked
 * CancellableWaiter. collect runs as a resumable state machine: it emits whenever the value
 * differs from the last one emitted, then parks on its slot until a writer marks or resumes it.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class StateFlowImpl(
    initialState: Any?
) : SlottedFlow(), FlowSource, FusibleFlowSource, ValueSource, MutableValueSource {
    // Accessed through stateUpdater and stateOffset, which look the field up by name.
    @Volatile
    private var `_state$volatile`: Any? = initialState

    /**
     * Even when no writer is notifying slots and odd while one is. Each update that arrives during
     * a notification adds 2, so the number stays odd but changes, and the notifying writer makes
     * another pass.
     */
    @JvmField
    var sequence: Int = 0

    override fun collect(pl: ValueCollector?, jz: Continuation?): Any? {
        var flow: StateFlowImpl = this
        val cont: CollectContinuation
        // The high bit of label marks a continuation that is being reused on resume; clearing it
        // gives the stored label, so Int.MIN_VALUE or 3 becomes 3.
        if (jz is CollectContinuation && (jz.label and Int.MIN_VALUE) != 0) {
            jz.label -= Int.MIN_VALUE
            cont = jz
        } else {
            cont = CollectContinuation(this, jz)
        }
        val result = cont.result
        val label = cont.label
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val slot: SingleRequestGuard
        var collector: ValueCollector?
        var job: Job? = null
        var oldState: Any? = null
        // Label 0 is a fresh start and allocates a slot. Labels 2 and 3 also restore oldState and
        // job, which were saved before suspending.
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                slot = allocateSlot() as SingleRequestGuard
                collector = pl
            }
            1 -> {
                slot = cont.slot
                collector = cont.collector
                flow = cont.flow
            }
            2, 3 -> {
                oldState = cont.oldState
                job = cont.job
                slot = cont.slot
                collector = cont.collector
                flow = cont.flow
            }
            else -> {
                ErrorLog.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            if (label != 0) {
                ResultChecks.throwOnFailure(result)
            }
            if (label == 0 || label == 1) {
                // The Job from the context is checked on every round, so cancellation surfaces at
                // the next state check.
                job = cont.context.get(ContextKeys.JOB_KEY) as Job?
                oldState = null
            }
            // Label 2 resumes after an emission, so it goes straight to waiting for the next update.
            var checkState = label != 2
            while (true) {
                if (checkState) {
                    val newState = stateUpdater.get(flow)
                    if (job != null && !job.isActive()) {
                        throw job.getCancellationException()
                    }
                    // A null oldState means nothing has been emitted yet. An equal value is
                    // skipped, so setting the same value twice emits only once.
                    if (oldState == null || oldState != newState) {
                        val emitted = if (newState === Symbols.NULL) null else newState
                        cont.flow = flow
                        cont.collector = collector
                        cont.slot = slot
                        cont.job = job
                        // The state is saved in cont before emit, because emit may suspend and
                        // resume here at label 2.
                        cont.oldState = newState
                        cont.label = 2
                        if (collector!!.emit(emitted, cont) === suspended) {
                            return suspended
                        }
                        oldState = newState
                    }
                }
                checkState = true
                val none = SlotSymbols.NONE
                // PENDING means an update arrived since the last check, so the loop rereads the
                // value at once; any other state leads to parking.
                val previous = slot.state.getAndSet(none)
                if (previous !== SlotSymbols.PENDING) {
                    cont.flow = flow
                    cont.collector = collector
                    cont.slot = slot
                    cont.job = job
                    cont.oldState = oldState
                    cont.label = 3
                    var waitResult: Any? = UnitValue.INSTANCE
                    val waiter = CancellableWaiter(1, ContinuationSupport.intercepted(cont))
                    waiter.initCancellability()
                    val slotRef = slot.state
                    // Installs the waiter only while the slot is NONE. If a writer changed the
                    // slot in the meantime, the waiter is resumed at once instead.
                    while (!slotRef.compareAndSet(none, waiter)) {
                        if (slotRef.get() !== none) {
                            waiter.resumeWith(waitResult)
                            break
                        }
                    }
                    // COROUTINE_SUSPENDED means the waiter is parked; otherwise the wait has
                    // already finished and the loop checks the state again.
                    val pendingResult = waiter.getResult()
                    if (pendingResult === suspended) {
                        waitResult = pendingResult
                    }
                    if (waitResult === suspended) {
                        return suspended
                    }
                }
            }
        } catch (e: Throwable) {
            // Any error, cancellation included, returns the slot before it is rethrown.
            flow.freeSlot(slot)
            throw e
        }
    }

    override fun fuse(context: CoroutineContext?, capacity: Int, onBufferOverflow: BufferOverflow?): FlowSource {
        // Returns this when capacity is 0, 1 or -2 with DROP_OLDEST, or 0 or -3 with SUSPEND;
        // anything else is wrapped in a ChannelFlow. For example, capacity 1 with DROP_OLDEST
        // gives this, and capacity 1 with SUSPEND gives a ChannelFlow.
        if (capacity >= 0 && capacity <= 1 || capacity == -2) {
            if (onBufferOverflow == BufferOverflow.DROP_OLDEST) {
                return this
            }
        }
        if (capacity != 0 && capacity != -3 || onBufferOverflow != BufferOverflow.SUSPEND) {
            return ChannelFlow(this, context, capacity, onBufferOverflow)
        }
        return this
    }

    override fun createSlot(): FlowSlot {
        return SingleRequestGuard()
    }

    @Suppress("UNCHECKED_CAST")
    override fun createSlotArray(): Array<FlowSlot?> {
        return arrayOfNulls<SingleRequestGuard>(2) as Array<FlowSlot?>
    }

    override fun getValue(): Any? {
        val nullSymbol = Symbols.NULL
        // A volatile read through Unsafe at stateOffset; Symbols.NULL is mapped back to null.
        val current = UnsafeAccess.unsafe.getObjectVolatile(this, stateOffset)
        return if (current === nullSymbol) null else current
    }

    fun setValue(value: Any?) {
        // A null expect makes the update unconditional.
        compareAndSet(null, value ?: Symbols.NULL)
    }

    fun compareAndSet(expect: Any?, update: Any?): Boolean {
        var expectedSequence = 0
        var currentSlots: Array<FlowSlot?>? = null
        synchronized(this) {
            val current = stateUpdater.get(this)
            if (expect != null && !Equality.areEqual(current, expect)) {
                return false
            }
            // Storing an equal value returns true without touching sequence or waking any
            // collector.
            if (Equality.areEqual(current, update)) {
                return true
            }
            stateUpdater.set(this, update)
            val seq = sequence
            // An odd sequence means another caller is already notifying the slots.
            if ((seq and 1) != 0) {
                // Another writer is already notifying, so this writer only bumps the counter by 2
                // and leaves. For example, 1 becomes 3; the notifier expected 1, sees 3 and runs
                // another pass.
                sequence = seq + 2
                return true
            }
            // The counter becomes odd, which claims notification for this writer.
            expectedSequence = seq + 1
            sequence = expectedSequence
            currentSlots = slots
        }
        while (true) {
            val slotArray = currentSlots as Array<SingleRequestGuard?>?
            if (slotArray != null) {
                for (slot in slotArray) {
                    if (slot != null) {
                        val ref = slot.state
                        pending@ while (true) {
                            // A null state is an unused slot and is skipped. An already-PENDING
                            // slot needs nothing more.
                            val current = ref.get() ?: break
                            val pending = SlotSymbols.PENDING
                            if (current === pending) {
                                break
                            }
                            val none = SlotSymbols.NONE
                            // A collector that is not parked is marked PENDING, so its next
                            // getAndSet sees the update.
                            if (current === none) {
                                do {
                                    if (ref.compareAndSet(current, pending)) {
                                        break@pending
                                    }
                                } while (ref.get() === current)
                                // Retries when the compareAndSet lost to a concurrent change of
                                // the slot.
                                continue
                            }
                            // Any other state is a parked waiter: it is reset to NONE, then
                            // resumed.
                            do {
                                if (ref.compareAndSet(current, none)) {
                                    (current as CancellableWaiter).resumeWith(UnitValue.INSTANCE)
                                    break@pending
                                }
                            } while (ref.get() === current)
                        }
                    }
                }
            }
            synchronized(this) {
                val seq = sequence
                // If no update arrived during the pass, the counter becomes even and the call
                // returns; for example, expected 1 still 1 becomes 2. Otherwise it rereads the
                // slots and repeats under the new count.
                if (seq == expectedSequence) {
                    sequence = expectedSequence + 1
                    return true
                }
                currentSlots = slots
                expectedSequence = seq
            }
        }
    }

    override fun emit(value: Any?, jz: Continuation?): Any? {
        // Never suspends; the value is stored and collectors are woken.
        setValue(value)
        return UnitValue.INSTANCE
    }

    companion object {
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<StateFlowImpl, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(StateFlowImpl::class.java, Any::class.java, "_state\$volatile")

        /**
         * Points at the same field as stateUpdater and is used by getValue for its Unsafe read.
         */
        @JvmField
        val stateOffset: Long =
            UnsafeAccess.unsafe.objectFieldOffset(StateFlowImpl::class.java.getDeclaredField("_state\$volatile"))
    }
}

package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds at most one pending request. tryAcquire succeeds only while the slot is empty and marks it
 * with NONE, and release clears it.
 */
public final class SingleRequestGuard extends FlowSlot {

    public final AtomicReference pendingRequest = new AtomicReference<>(null);

    @Override
    public final boolean tryAcquire(SlotOwner owner) {
        // owner must be a StateSource, or the cast throws.
        StateSource state = (StateSource) owner;

        AtomicReference atomicReference = this.pendingRequest;
        if (atomicReference.get() != null) {
            return false;
        }

        atomicReference.set(ComposeRuntime.NONE);
        return true;
    }

    @Override
    public final Continuation2[] release(SlotOwner owner) {
        StateSource state = (StateSource) owner;

        this.pendingRequest.set(null);
        Continuation2[] emptyArray = MusicUtils.emptyArray;
        return emptyArray;
    }
}

package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlow;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowKt;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

/**
 * Holds at most one pending request. allocateLocked succeeds only while the slot is empty and marks
 * it with NONE, and freeLocked clears it.
 */
public final class SingleRequestGuard extends AbstractSharedFlowSlot<AbstractSharedFlow> {

    public final AtomicReference pendingRequest = new AtomicReference<>(null);

    @Override
    public final boolean allocateLocked(AbstractSharedFlow owner) {
        // owner must be a kotlinx StateFlowImpl, or the cast throws.
        Object state = LibraryInternalsBridges.asStateFlowImpl(owner);

        AtomicReference atomicReference = this.pendingRequest;
        if (atomicReference.get() != null) {
            return false;
        }

        atomicReference.set(AppDataBridges.readHiddenStaticField("kotlinx.coroutines.flow.StateFlowKt", "NONE"));
        return true;
    }

    @Override
    public final Continuation[] freeLocked(AbstractSharedFlow owner) {
        Object state = LibraryInternalsBridges.asStateFlowImpl(owner);

        this.pendingRequest.set(null);
        Continuation[] emptyArray = AbstractSharedFlowKt.EMPTY_RESUMES;
        return emptyArray;
    }
}

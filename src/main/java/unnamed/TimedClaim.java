package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot;

public final class TimedClaim extends AbstractSharedFlowSlot<SharedFlowImpl> {
    public Continuation claimOwner;
    // Index held by this claim; negative while the claim is free.
    public long claimedAt = -1L;

    /**
     * Succeeds only while free, which means claimedAt is negative. It takes the context's next
     * index and lowers minIndex when this index is smaller.
     */
    @Override
    public final boolean allocateLocked(SharedFlowImpl owner) {
        SharedFlowImpl context = (SharedFlowImpl) owner;
        if (this.claimedAt >= 0L) {
            return false;
        }
        // SharedFlowImpl's index fields are private: its internal updateNewCollectorIndexLocked
        // takes the next index and lowers minIndex.
        long index = context.updateNewCollectorIndexLocked$kotlinx_coroutines_core();
        this.claimedAt = index;
        return true;
    }

    /**
     * Frees the claim before draining, so the claim reads as free again when drain runs.
     */
    @Override
    public final Continuation[] freeLocked(SharedFlowImpl owner) {
        SharedFlowImpl context = (SharedFlowImpl) owner;
        long index = this.claimedAt;
        this.claimedAt = -1L;
        this.claimOwner = null;
        return context.updateCollectorIndexLocked$kotlinx_coroutines_core(index);
    }
}

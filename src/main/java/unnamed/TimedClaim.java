package unnamed;

public final class TimedClaim extends ClaimBase {
    public ClaimOwner claimOwner;
    // Index held by this claim; negative while the claim is free.
    public long claimedAt;

    /**
     * Succeeds only while free, which means claimedAt is negative. It takes the context's next
     * index and lowers minIndex when this index is smaller.
     */
    @Override
    public final boolean claim(ClaimContext owner) {
        IndexedClaimContext context = (IndexedClaimContext) owner;
        if (this.claimedAt >= 0L) {
            return false;
        }
        long index = context.nextIndex;
        if (index < context.minIndex) {
            context.minIndex = index;
        }
        this.claimedAt = index;
        return true;
    }

    /**
     * Frees the claim before draining, so the claim reads as free again when drain runs.
     */
    @Override
    public final Waiter[] takeBatch(ClaimContext owner) {
        IndexedClaimContext context = (IndexedClaimContext) owner;
        long index = this.claimedAt;
        this.claimedAt = -1L;
        this.claimOwner = null;
        return context.drain(index);
    }
}

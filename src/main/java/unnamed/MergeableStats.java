package unnamed;

public final class MergeableStats {
    public final long total;
    public final long peak;
    public final boolean flagged;

    public MergeableStats(long total, long peak, boolean flagged) {
        this.total = total;
        this.peak = peak;
        this.flagged = flagged;
    }

    /**
     * Peak keeps the larger value and flagged is set if either side has it. Totals are merged
     * as Offsets, through ComposeUiBridges.offsetPlus.
     */
    public final MergeableStats merge(MergeableStats other) {
        return new MergeableStats(
                ComposeUiBridges.offsetPlus(this.total, other.total),
                Math.max(this.peak, other.peak),
                this.flagged || other.flagged
        );
    }
}

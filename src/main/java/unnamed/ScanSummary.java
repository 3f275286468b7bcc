package unnamed;

/**
 * The outcome of handing missing files to the media scanner: how many were indexed, how many
 * failed (no uri back, or still pending when a chunk timed out), and whether any chunk timed out.
 */
public final class ScanSummary {
    public final int scanned;
    public final int failed;
    public final boolean timedOut;

    public ScanSummary(int scanned, int failed, boolean timedOut) {
        this.scanned = scanned;
        this.failed = failed;
        this.timedOut = timedOut;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScanSummary)) {
            return false;
        }
        ScanSummary summary = (ScanSummary) other;
        return this.scanned == summary.scanned && this.failed == summary.failed && this.timedOut == summary.timedOut;
    }

    @Override
    public final int hashCode() {
        return (Integer.hashCode(this.scanned) * 31 + Integer.hashCode(this.failed)) * 31 + Boolean.hashCode(this.timedOut);
    }

    @Override
    public final String toString() {
        return "ScanSummary(scanned=" + this.scanned + ", failed=" + this.failed + ", timedOut=" + this.timedOut + ")";
    }
}

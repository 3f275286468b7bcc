/*
 * Holds the playback record of one media item: its id, its duration, the active playback time
 * counted so far and whether it has been counted, plus a threshold fixed at construction from the
 * duration. activePlaybackMs and counted are mutable for other code to update. equals, hashCode
 * and toString use the id, duration, active time and counted flag.
 */
package unnamed;

public final class ActivePlayback {
    public final String mediaId;
    public final long durationMs;
    public long activePlaybackMs;
    public boolean counted;
    public final long thresholdMs;

    public ActivePlayback(long durationMs, String mediaId) {
        this.mediaId = mediaId;
        this.durationMs = durationMs;
        this.activePlaybackMs = 0L;
        this.counted = false;
        Long valueOf = Long.valueOf(durationMs);
        // A duration of zero or less counts as unknown. Worked: 10000 gives 5000, 1500 gives 1000
        // (750 raised to the floor), 120000 gives 30000, and 0 or -1 gives 30000.
        if (durationMs <= 0) {
            valueOf = null;
        }
        // Half the duration, clamped to 1..30 seconds; 30 seconds when the duration is unknown
        this.thresholdMs = valueOf != null ? Math.min(30000L, Math.max(1000L, valueOf.longValue() / 2)) : 30000L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivePlayback)) {
            return false;
        }
        ActivePlayback activePlayback = (ActivePlayback) obj;
        // thresholdMs is left out, but it depends on durationMs alone, so equal durations always
        // give equal thresholds.
        return this.mediaId.equals(activePlayback.mediaId) && this.durationMs == activePlayback.durationMs && this.activePlaybackMs == activePlayback.activePlaybackMs && this.counted == activePlayback.counted;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.counted) + ((((this.mediaId.hashCode() * 31) + Long.hashCode(this.durationMs)) * 31) + Long.hashCode(this.activePlaybackMs)) * 31;
    }

    @Override
    public final String toString() {
        String str = this.mediaId;
        long j = this.durationMs;
        long j2 = this.activePlaybackMs;
        boolean z = this.counted;
        StringBuilder sb = new StringBuilder("ActivePlayback(mediaId=");
        sb.append(str);
        sb.append(", durationMs=");
        sb.append(j);
        sb.append(", activePlaybackMs=");
        sb.append(j2);
        sb.append(", counted=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * A value holder compared by content. Two infos are equal when sample rate, frame count, timestamp
 * and id all match, and equal infos hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * What identifies the chunk the scratch worker plays from: equal infos let it keep its playback
 * position between passes.
 */
public final class ClipInfo {
    public final int sampleRate;
    public final int frameCount;
    public final long timestamp;
    public final String id;

    public ClipInfo(int sampleRate, int frameCount, long timestamp, String id) {
        this.sampleRate = sampleRate;
        this.frameCount = frameCount;
        this.timestamp = timestamp;
        this.id = id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClipInfo)) {
            return false;
        }
        ClipInfo other = (ClipInfo) obj;
        // Intrinsics.areEqual treats two null ids as equal.
        return sampleRate == other.sampleRate && frameCount == other.frameCount && timestamp == other.timestamp
                && Intrinsics.areEqual(id, other.id);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the multiplier 31, and a null id adds 0. For rate 1, frames 2,
        // timestamp 3 and no id, the hash is ((1*31+2)*31+3)*31 = 31806.
        int hash = ((Integer.hashCode(sampleRate) * 31 + Integer.hashCode(frameCount)) * 31 + Long.hashCode(timestamp)) * 31;
        return hash + (id == null ? 0 : id.hashCode());
    }

    @Override
    public final String toString() {
        return "ClipInfo(sampleRate=" + sampleRate + ", frameCount=" + frameCount + ", timestamp=" + timestamp + ", id=" + id + ")";
    }
}

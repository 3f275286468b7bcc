/*
 * Value pairing a media id with a stable key. Equality and hashing use both, so two entries for
 * the same media with different keys stay distinct.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackQueueSnapshotItem {
    public final String mediaId;
    public final String stableKey;

    public PlaybackQueueSnapshotItem(String mediaId, String stableKey) {
        // Both arguments are null-checked through getClass, which throws NullPointerException
        // before any field is set.
        mediaId.getClass();
        stableKey.getClass();
        this.mediaId = mediaId;
        this.stableKey = stableKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaybackQueueSnapshotItem)) {
            return false;
        }
        PlaybackQueueSnapshotItem playbackQueueSnapshotItem = (PlaybackQueueSnapshotItem) obj;
        if (!Intrinsics.areEqual(this.mediaId, playbackQueueSnapshotItem.mediaId)) {
            return false;
        }
        return Intrinsics.areEqual(this.stableKey, playbackQueueSnapshotItem.stableKey);
    }

    @Override
    public final int hashCode() {
        // Combines the two string hashes as 31 × mediaId hash + stableKey hash, matching the
        // fields that equals compares.
        return (this.mediaId.hashCode() * 31) + this.stableKey.hashCode();
    }

    @Override
    public final String toString() {
        return "PlaybackQueueSnapshotItem(mediaId=" + this.mediaId + ", stableKey=" + this.stableKey + ")";
    }
}

package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The play count and score of one song, as read from playback_stats without updatedAt.
 * Immutable; equals and hashCode use all three fields.
 */
public final class PlaybackStatSummary {
    public final int score;
    public final long playCount;
    public final String mediaId;

    /**
     * A null mediaId throws NullPointerException; the column is the NOT NULL primary key.
     */
    public PlaybackStatSummary(int score, long playCount, String mediaId) {
        mediaId.getClass();
        this.score = score;
        this.playCount = playCount;
        this.mediaId = mediaId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlaybackStatSummary)) return false;
        PlaybackStatSummary o = (PlaybackStatSummary) other;
        return score == o.score && playCount == o.playCount && Intrinsics.areEqual(mediaId, o.mediaId);
    }

    @Override
    public int hashCode() {
        return (Integer.hashCode(score) * 31 + Long.hashCode(playCount)) * 31 + mediaId.hashCode();
    }

    @Override
    public String toString() {
        return "PlaybackStatSummary(score=" + score + ", playCount=" + playCount + ", mediaId=" + mediaId + ")";
    }
}

/*
 * Holds one playback_stats row as an immutable value. A null mediaId is refused, and equals,
 * hashCode and toString cover all four fields.
 */
package com.draberen.music.data.playback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Row of playback_stats: a song's play count, its 0-5 score and when the row last changed.
 */
public final class PlaybackStat {
    public final String mediaId;
    public final long playCount;
    public final int score;
    public final long updatedAt;

    public PlaybackStat(String mediaId, long playCount, int score, long updatedAt) {
        // getClass() throws NullPointerException on a null id before any field is set.
        mediaId.getClass();
        this.mediaId = mediaId;
        this.playCount = playCount;
        this.score = score;
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlaybackStat)) return false;
        PlaybackStat o = (PlaybackStat) other;
        // All four fields must match, so the same song with a newer updatedAt or another score is
        // a different value.
        return Intrinsics.areEqual(mediaId, o.mediaId) && playCount == o.playCount && score == o.score
                && updatedAt == o.updatedAt;
    }

    @Override
    public int hashCode() {
        int result = mediaId.hashCode();
        result = result * 31 + Long.hashCode(playCount);
        result = result * 31 + Integer.hashCode(score);
        return result * 31 + Long.hashCode(updatedAt);
    }

    @Override
    public String toString() {
        return "PlaybackStat(mediaId=" + mediaId + ", playCount=" + playCount + ", score=" + score
                + ", updatedAt=" + updatedAt + ")";
    }
}
